/*
 * A duration counted in whole days. Two Day values are equal when their counts match, and the hash
 * is the count itself.
 */
package app.payment;

public final class Day implements Duration {
    public final int count;

    public Day(int i10) {
        this.count = i10;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Day) && getCount() == ((Day) obj).getCount());
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(getCount());
    }

    @Override
    public final String toString() {
        return "Day(count=" + getCount() + ')';
    }
}

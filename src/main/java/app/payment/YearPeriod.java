/*
 * A count of years as a Duration, compared and hashed by that count alone.
 */
package app.payment;

public final class YearPeriod implements Duration {
    public final int count;

    public YearPeriod(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof YearPeriod && this.count == ((YearPeriod) obj).count);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        // The printed name is Year, not the class name; for example, a count of 2 prints as
        // Year(count=2).
        return "Year(count=" + this.count + ")";
    }
}

/*
 * A Duration counted in months. count is stored as given with no range check, and equality,
 * hashing and getCount all use that one int.
 */
package app.payment;

public final class MonthPeriod implements Duration {

    public final int count;

    public MonthPeriod(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthPeriod)) {
            return false;
        }
        MonthPeriod other = (MonthPeriod) obj;
        return this.count == other.count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 3 hashes to 3.
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "Month(count=" + this.count + ")";
    }
}

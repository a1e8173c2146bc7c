/*
 * Pairs a required PrimaryDependency with an OptionalDependency. Only first is null-checked, so
 * second may be null.
 */
package app.payment;

public final class PairHolder {
    public final PrimaryDependency first;
    public final OptionalDependency second;

    public PairHolder(PrimaryDependency first, OptionalDependency second) {
        first.getClass();
        this.first = first;
        this.second = second;
    }
}

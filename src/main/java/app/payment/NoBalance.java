package app.payment;

/**
 * The bonus part of a discount when the reply has no bonuses or an unknown type.
 */
public final class NoBalance implements BalanceModel {
    public static final NoBalance INSTANCE = new NoBalance();

    @Override
    public String toString() {
        return "NoBalance";
    }
}

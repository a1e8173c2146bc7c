package app.payment;

/**
 * Holds the loyalty state holder passed in and adds no behaviour.
 */
public final class ClientHolder3 {
    public final LoyaltyStateHolder loyaltyStateHolder;

    public ClientHolder3(LoyaltyStateHolder loyaltyStateHolder) {
        this.loyaltyStateHolder = loyaltyStateHolder;
    }
}

package app.payment;

/**
 * Where LoyaltyChecker reads the loyalty flag from: the session configuration selected for the
 * purchase store (its featureLoyaltyEnabled parameter).
 */
public final class LoyaltyConfigSource {
    public final SelectionHolder session;

    public LoyaltyConfigSource(SelectionHolder session) {
        session.getClass();
        this.session = session;
    }
}

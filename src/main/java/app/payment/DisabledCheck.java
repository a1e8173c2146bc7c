package app.payment;

public final class DisabledCheck implements Dismissible {
    public static final DisabledCheck DISABLED = new DisabledCheck();

    /**
     * Coupons are off, so their list is never open. Use the shared DISABLED instead of new
     * instances.
     */
    @Override
    public final boolean isListVisible() {
        return false;
    }
}

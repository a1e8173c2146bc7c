package app.payment;

public final class DisabledCheck implements Dismissible {
    public static final DisabledCheck DISABLED = new DisabledCheck();

    /**
     * Always reports disabled. Use the shared DISABLED instead of new instances.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}

package app.payment;

/** The redirect handler's state before any redirect was handled. */
public final class EmptyRedirectState {
    public static final EmptyRedirectState INSTANCE = new EmptyRedirectState();

    private EmptyRedirectState() {
    }

    @Override
    public final String toString() {
        return "EmptyRedirectState";
    }
}

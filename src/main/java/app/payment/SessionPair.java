package app.payment;

public final class SessionPair {
    public final ViewModelHolder primary;
    public final SecondaryHolder secondary;

    public SessionPair(ViewModelHolder primary, SecondaryHolder secondary) {
        // getClass() rejects a null argument with NullPointerException before either field is set.
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }

    // ModuleFactory kind 25 passes the second part as a SessionState; it carries nothing.
    public SessionPair(ViewModelHolder primary, SessionState state) {
        this(primary, new SecondaryHolder());
        state.getClass();
    }
}

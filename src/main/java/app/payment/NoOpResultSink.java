package app.payment;

/**
 * Declares no members of its own. Callers share INSTANCE.
 */
public final class NoOpResultSink implements ResultSink {
    public static final NoOpResultSink INSTANCE = new NoOpResultSink();
}

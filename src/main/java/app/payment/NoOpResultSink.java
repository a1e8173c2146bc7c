/*
 * Single shared SberPayEffect implementation reached through INSTANCE; it holds no state.
 */
package app.payment;

public final class NoOpResultSink implements SberPayEffect {
    public static final NoOpResultSink INSTANCE = new NoOpResultSink();
}

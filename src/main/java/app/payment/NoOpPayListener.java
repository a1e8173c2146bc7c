/*
 * Single shared PayListener instance declaring no fields or methods of its own.
 */
package app.payment;

public final class NoOpPayListener implements PayListener {
    public static final NoOpPayListener INSTANCE = new NoOpPayListener();
}

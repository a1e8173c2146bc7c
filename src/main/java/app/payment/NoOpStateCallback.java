/*
 * Single shared StateCallback instance declaring no fields or methods of its own.
 */
package app.payment;

public final class NoOpStateCallback implements StateCallback {
    public static final NoOpStateCallback INSTANCE = new NoOpStateCallback();
}

/*
 * A PayHandler that declares nothing beyond one shared INSTANCE.
 */
package app.payment;

public final class NoOpCallback2 implements PayHandler {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}

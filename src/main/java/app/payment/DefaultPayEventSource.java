/*
 * Exposes one shared, field-less PayEventSource implementation through the static INSTANCE field.
 */
package app.payment;

public final class DefaultPayEventSource
implements PayEventSource {
    public static final DefaultPayEventSource INSTANCE = new DefaultPayEventSource();
}

/*
 * An SbpItemMarker that declares no members of its own; INSTANCE is the shared object to reuse.
 */
package app.payment;

public final class NoOpListener implements SbpItemMarker {

    public static final NoOpListener INSTANCE = new NoOpListener();
}

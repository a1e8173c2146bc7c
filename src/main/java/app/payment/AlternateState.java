package app.payment;

/** SBP-binding screen state that the view model never reaches; its error path treats it as a fault. */
public final class AlternateState implements SbpItemMarker {
    public static final AlternateState INSTANCE = new AlternateState();

    private AlternateState() {
    }
}

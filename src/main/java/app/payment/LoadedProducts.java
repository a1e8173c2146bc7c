package app.payment;

/**
 * The session's products state as a created purchase's reply sets it: whether the session runs
 * white-label (see ScreenState2, which the session config sets the same way).
 */
public final class LoadedProducts extends ScreenState2 {

    public LoadedProducts(boolean whiteLabelEnabled) {
        super(whiteLabelEnabled);
    }
}

package app.payment;

/**
 * The products state that ProductsHolder keeps for a session: whether its web config has the
 * white label enabled.
 */
public class ScreenState2 {
    public final boolean whiteLabelEnabled;

    public ScreenState2(boolean whiteLabelEnabled) {
        this.whiteLabelEnabled = whiteLabelEnabled;
    }
}

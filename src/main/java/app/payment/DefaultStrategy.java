package app.payment;

/**
 * The purchase option when the caller names no preferred purchase type.
 */
public final class DefaultStrategy implements ActionListener, ProductPurchaseSource {
    public static final DefaultStrategy INSTANCE = new DefaultStrategy();
}

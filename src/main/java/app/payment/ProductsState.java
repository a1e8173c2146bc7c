package app.payment;

/**
 * The name ObjectFactory gives the products state it puts in a new ProductsHolder; it is the same
 * state as ScreenState2.
 */
public final class ProductsState extends ScreenState2 {
    public ProductsState(boolean whiteLabelEnabled) {
        super(whiteLabelEnabled);
    }
}

package app.payment;

public final class ProductsHolder {
    /**
     * Mutable holder; products is unset until assigned elsewhere.
     */
    public ScreenState2 products;
}

package app.payment;

/**
 * Wraps one ProductsHolder as session; there is no logic here.
 */
public final class UserSessionHolder {
    public final ProductsHolder session;
    // The same store under the names the purchase sheet (state) and the ERIP screen (store) read.
    public final ProductsHolder state;
    public final ProductsHolder store;

    public UserSessionHolder(ProductsHolder productsHolder) {
        this.session = productsHolder;
        this.state = productsHolder;
        this.store = productsHolder;
    }
}

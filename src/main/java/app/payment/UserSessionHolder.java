package app.payment;

/**
 * Wraps one ProductsHolder as session; there is no logic here.
 */
public final class UserSessionHolder {
    public final ProductsHolder session;

    public UserSessionHolder(ProductsHolder productsHolder) {
        this.session = productsHolder;
    }
}

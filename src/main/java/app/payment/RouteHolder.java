package app.payment;

public final class RouteHolder {
    public final PaymentInteractor router;
    public final PaymentConfig navigator;

    /**
     * Both parts are required, and getClass() throws NullPointerException on null.
     */
    public RouteHolder(PaymentInteractor router, PaymentConfig navigator) {
        router.getClass();
        navigator.getClass();
        this.router = router;
        this.navigator = navigator;
    }
}

/*
 * Holds a PaymentParamsProvider and an AuthLauncher, stored as router and settings; a null
 * argument fails at construction through getClass().
 */
package app.payment;

public final class RouteHolder {
    public final PaymentParamsProvider router;
    public final AuthLauncher settings;

    public RouteHolder(PaymentParamsProvider router, AuthLauncher navigator) {
        router.getClass();
        navigator.getClass();
        this.router = router;
        this.settings = navigator;
    }
}

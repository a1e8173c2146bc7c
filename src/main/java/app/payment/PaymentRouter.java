package app.payment;

/**
 * Routes the payment screens. ProviderFactory kind 14 builds it from all its parts; ServiceFactory2
 * kind 5 builds it over the navigator alone, and the other parts are then null.
 * Some part types are the holders PaymentComponent picks by role for this factory (see there).
 */
public final class PaymentRouter {
    public final NavigatorHolder routerTarget;
    public final StateHolder2 routerState;
    public final ErrorReporterHolder errorReporter;
    public final PaymentScreenNavigator routerSource;
    public final ScreenRouter routerHandler;
    public final ThemeSource themeSource;
    public final ConfigHolder routerConfig;

    public PaymentRouter(NavigatorHolder routerTarget, StateHolder2 routerState, ErrorReporterHolder errorReporter, PaymentScreenNavigator routerSource, ScreenRouter routerHandler, ThemeSource themeSource, ConfigHolder routerConfig) {
        this.routerTarget = routerTarget;
        this.routerState = routerState;
        this.errorReporter = errorReporter;
        this.routerSource = routerSource;
        this.routerHandler = routerHandler;
        this.themeSource = themeSource;
        this.routerConfig = routerConfig;
    }

    public PaymentRouter(PaymentScreenNavigator navigator) {
        this(null, null, null, navigator, null, null, null);
    }
}

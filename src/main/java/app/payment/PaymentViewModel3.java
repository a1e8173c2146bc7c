package app.payment;

import java.util.ArrayList;

import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * The sign-in page's view model (AuthPageFragment, made by ViewModelFactory3 kind 0). The page's
 * bridge hands it a token (setSession: PaySheetAdapter kind 7 exchanges it for a session and then
 * opens the purchase sheet, PaymentSheetLambda kind 16) or an error (handleWebError: kind 8).
 */
public final class PaymentViewModel3 extends androidx.lifecycle.ViewModel {
    public final Url url;
    public final ServiceHolder service;
    public final TokenMapper tokenMapper = new TokenMapper();
    public final RouteHolder routeHolder;
    public final NavigatorHolder holder;
    public final ErrorReporterHolder errorReporterHolder;
    public final ArrayList disposables = new ArrayList();
    public final observable.ObservableValue state;
    public final app.layout.TypedDelegate uiState;

    public PaymentViewModel3(Url url) {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        url.getClass();
        this.url = url;
        this.service = (ServiceHolder) component.lazyX4.getValue();
        ProfileBundle analytics = (ProfileBundle) component.lazyUpperZ2.getValue();
        this.routeHolder = new RouteHolder(analytics.profile, analytics.settings);
        this.holder = (NavigatorHolder) component.lazyP4.getValue();
        this.errorReporterHolder = (ErrorReporterHolder) component.lazyUpperS0.getValue();
        this.state = new observable.ObservableValue(new UrlEvent(url));
        this.uiState = new app.layout.TypedDelegate(15, this.state);
    }

    /** A failed sign-in (or token exchange) is reported through the SDK's error reporter. */
    public final void handleError(Throwable error) {
        error.getClass();
        app.logging.ErrorLogger.log(this.errorReporterHolder.errorReporter, error);
    }

    // A page load error of the sign-in page.
    public final void sendError(Throwable error) {
        handleError(error);
    }

    @Override
    public final void onCleared() {
        int size = this.disposables.size();
        for (int index = 0; index < size; index++) {
            ((dispatch.Subscription) this.disposables.get(index)).dispose();
        }
    }
}

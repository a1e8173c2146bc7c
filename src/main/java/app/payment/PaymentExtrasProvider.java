/*
 * Builds the reactive chain that fetches payment extras for a purchase and maps them into the
 * domain model. It walks from the api component to the payment connection's request data and wraps
 * a request task for the purchase and the current SDK theme. It executes that task through the
 * connection's RequestExecutor.createRequest. It then maps the response through the api mapper's
 * mapToModel and a final step that closes over this provider. The theme is read once, when
 * getPaymentExtras is called.
 */
package app.payment;

import kotlin.Lazy;
import dispatch.Scheduler;
import dispatch.Schedulers;
import payment.sheet.PaySheetAdapter;
import single.ErrorSingle;
import single.ResponseMapper;
import single.SingleSource;
import single.SingleTransform;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;

public final class PaymentExtrasProvider {

    public final ApiComponent apiComponent;
    public final StorageComponent storageComponent;
    public final SettingsComponent settingsComponent;
    public final NetworkComponent networkComponent;
    public final Dispatcher dispatcher;
    public final ThemeSource themeProvider;

    public PaymentExtrasProvider(
        ApiComponent apiComponent,
        StorageComponent storageComponent,
        SettingsComponent settingsComponent,
        NetworkComponent networkComponent,
        Dispatcher dispatcher,
        ThemeSource themeProvider
    ) {
        this.apiComponent = apiComponent;
        this.storageComponent = storageComponent;
        this.settingsComponent = settingsComponent;
        this.networkComponent = networkComponent;
        this.dispatcher = dispatcher;
        this.themeProvider = themeProvider;
    }

    public final SingleSource getPaymentExtras(PurchaseId purchaseId) {
        SdkTheme theme = themeProvider.getTheme();
        ApiComponent api = this.apiComponent;
        // Each getClass call works as a null check: a missing link from api to network to
        // connection to request data throws NullPointerException here, before any stage is built.
        api.getClass();

        PaymentNetwork paymentNetwork = api.paymentNetwork;
        paymentNetwork.getClass();

        PaymentConnection paymentConnection = paymentNetwork.connection;
        paymentConnection.getClass();

        ApiRequestData requestData = paymentConnection.requestData;
        requestData.getClass();

        // The first stage derives its value from the request data through LocationSupplier and
        // ResponseMapper and is subscribed on Schedulers.direct().
        LocationSupplier locationSupplier = new LocationSupplier(requestData, 1);
        ResponseMapper responseMapper = new ResponseMapper(locationSupplier);

        Lazy schedulerHolder = Schedulers.scheduled;
        Scheduler scheduler = Schedulers.direct();
        SingleTransform scheduledTransform = reactive.CloseableUtils.subscribeOn(scheduler, responseMapper, scheduler);
        ViewStateHandler handler11 = new ViewStateHandler(11, requestData);
        SingleSource singleSource = new SingleSource(scheduledTransform, handler11, 1);

        int flags = 3;
        PurchaseMapper mapper = PurchaseMapper.MAPPER_0;
        ErrorSingle errorSingle = new ErrorSingle(singleSource, mapper, flags);

        // The task binds the connection, the purchase id and the theme read above. The next stage
        // hands it to createRequest, passed as a method reference on the connection's own
        // executor, so the request runs there.
        PaymentRequestTask task = new PaymentRequestTask(paymentConnection, purchaseId, theme, 3);
        SingleSource taskSingle = new SingleSource(errorSingle, task, 1);

        RequestExecutor executor = paymentConnection.executor;
        PaymentCallbackLambda callback = new PaymentCallbackLambda(
            1,
            executor,
            RequestExecutor.class,
            "createRequest",
            "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
            0,
            0,
            4
        );
        SingleSource executionSingle = new SingleSource(taskSingle, callback, 1);

        // After execution, the response goes through a handler bound to paymentNetwork, then
        // through mapToModel on the api mapper, then through lambda 26 with this provider. Keep
        // this order, because each map consumes the previous stage's output type.
        ViewStateHandler handler4 = new ViewStateHandler(4, paymentNetwork);
        SingleSource handlerSingle = reactive.CloseableUtils.map(executionSingle, handler4);

        PaySheetAdapter adapter = new PaySheetAdapter(
            1,
            api.mapper,
            PaymentExtrasDto.class,
            "mapToModel",
            "mapToModel(Lru/rustore/sdk/pay/internal/payment/extras/data/PaymentExtrasResponseDto;)Lru/rustore/sdk/pay/internal/payment/extras/domain/PaymentExtras;",
            0,
            0,
            3
        );

        SingleSource mappedSingle = reactive.CloseableUtils.map(handlerSingle, adapter);

        PaymentSheetLambda lambda26 = new PaymentSheetLambda(26, this);
        return reactive.CloseableUtils.map(mappedSingle, lambda26);
    }

    // The name the consent screen's callback reloads the purchase's payment extras by.
    public final SingleSource load(PurchaseId purchaseId) {
        return getPaymentExtras(purchaseId);
    }
}

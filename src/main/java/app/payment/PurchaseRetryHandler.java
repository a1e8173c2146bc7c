/*
 * Two callbacks, chosen by kind, request a purchase by purchaseId and retry after network
 * failures. Kind 1 sets the host to LOADING, reaches the API client through the host's storage,
 * repository and service, sends the request, and delivers results on the main scheduler, with a
 * kind 0 handler for errors. Kind 0 counts failures in the shared host.retryCount, and either
 * shows an error or schedules a new kind 1 run after a delay. Every subscription either kind makes
 * is added to host.subscriptions.
 */
package app.payment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.operators.GuardedObserver;
import single.ResponseMapper;
import single.SingleSource;
import single.SingleTransform;
import ru.rustore.sdk.pay.model.PurchaseId;
import dispatch.Scheduler;
import dispatch.Schedulers;

public final class PurchaseRetryHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PurchaseId purchaseId;

    public final RetryHost host;

    public final int kind;

    public PurchaseRetryHandler(RetryHost retryHost, PurchaseId purchaseId, int kind) {
        super(1);
        this.kind = kind;
        this.host = retryHost;
        this.purchaseId = purchaseId;
    }

    @Override
    public Object invoke(Object obj) {
        return i(obj);
    }

    // The function body, under its name in the other payment classes.
    public Object i(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PurchaseId purchaseId = this.purchaseId;
        RetryHost host = this.host;
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;
                th.getClass();
                // retryCount lives on the host, so it counts across every handler instance for
                // that host. Network failures 1 to 4 schedule a retry and the fifth shows the
                // error, giving at most four retries. Any other exception shows at once.
                host.retryCount++;
                // Network errors are retried after five seconds until the fifth failure
                if (!(th instanceof UnknownHostException) && !(th instanceof ConnectException) && !(th instanceof SocketTimeoutException) || host.retryCount >= 5) {
                    String localizedMessage = th.getLocalizedMessage();
                    // Falls back to a fixed message when the exception carries none.
                    host.showError(localizedMessage != null ? localizedMessage : "Error occurred during payment by card");
                } else {
                    ServiceFactory3 tick = ServiceFactory3.SSL_HELPER;
                    // The delayed single fires after 5000 ms and passes its value to a new kind 1
                    // handler for the same host and purchase, which repeats the request.
                    GuardedObserver guardedObserver = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.delay(new ResponseMapper(tick), 5000L), new PurchaseRetryHandler(host, purchaseId, 1));
                    host.subscriptions.add(guardedObserver);
                }
                return unit;
            default:
                ((kotlin.Unit) obj).getClass();
                // LOADING is set before the request starts, so the UI state reads LOADING while
                // the request is in flight.
                host.uiState.set(UiEvent.LOADING);
                StorageHolder storage = host.storage;
                // Each getClass() in this chain throws NullPointerException if a link from storage
                // down to the API client is null.
                storage.getClass();
                ProviderHolder providerHolder = storage.repository;
                providerHolder.getClass();
                PayService serviceHolder = providerHolder.service;
                serviceHolder.getClass();
                ApiClient api = serviceHolder.apiHolder;
                api.getClass();
                PurchaseRequest purchaseRequest = new PurchaseRequest(purchaseId, 2);
                ResponseMapper pollSingle2 = new ResponseMapper(purchaseRequest);
                kotlin.Lazy scheduler = Schedulers.scheduled;
                Scheduler direct = Schedulers.direct();
                // The request is built and subscribed on the direct scheduler; the result is moved
                // to the main scheduler before the callbacks run.
                SingleTransform observeOn = reactive.CloseableUtils.subscribeOn(direct, pollSingle2, direct);
                PaymentActionAdapter purchaseHttpService = new PaymentActionAdapter(24, api.client);
                SingleSource single = reactive.CloseableUtils.map(new SingleSource(observeOn, purchaseHttpService, 1), PurchaseMapper.MAPPER_10);
                Scheduler observeOn2 = Schedulers.main();
                observeOn2.getClass();
                SingleTransform observeOn3 = new SingleTransform(single, observeOn2, 0);
                PurchaseRetryHandler purchaseRetryHandler = new PurchaseRetryHandler(host, purchaseId, 0);
                PaymentSheetLambda paymentSheetLambda = new PaymentSheetLambda(10, host);
                // The kind 0 handler takes a Throwable, so it serves as the error callback here,
                // and each failed request feeds back into the retry count.
                GuardedObserver guardedObserver2 = new GuardedObserver(purchaseRetryHandler, paymentSheetLambda);
                observeOn3.subscribe(guardedObserver2);
                host.subscriptions.add(guardedObserver2);
                return unit;
        }
    }
}

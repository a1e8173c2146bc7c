/*
 * A one-argument function whose behaviour is chosen by mode. Mode 0 handles a failed purchase
 * request, and any other mode reissues that request. The reissue clears the view model's result to
 * idle, fetches the purchase for purchaseId on the direct scheduler, maps it and observes it on
 * the main scheduler. It subscribes with a mode-0 handler paired with a PaymentSheetLambda. Mode 0
 * schedules another reissue after 5000 ms for unknown-host, connect and timeout failures until the
 * count reaches 5, and otherwise calls handleFailure.
 */
package app.payment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class PaymentRetryHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final PaymentViewModel2 viewModel;
    public final PurchaseId purchaseId;

    public PaymentRetryHandler(PaymentViewModel2 paymentViewModel2, PurchaseId purchaseId, int i10) {
        super(1);
        this.mode = i10;
        this.viewModel = paymentViewModel2;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object invoke(Object o) {
        return i(o);
    }

    public final Object i(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Throwable th2 = (Throwable) o;
                PaymentViewModel2 paymentViewModel2 = this.viewModel;
                // The count is written back to the view model before the check, so it carries
                // across retries and is never reset here. Starting from 0, failures one to four
                // retry and the fifth fails.
                int i10 = paymentViewModel2.retryCount + 1;
                paymentViewModel2.retryCount = i10;
                // Network failures are retried after a delay, up to five attempts
                if (!(th2 instanceof UnknownHostException) && !(th2 instanceof ConnectException) && !(th2 instanceof SocketTimeoutException) || i10 >= 5) {
                    // Reached for a non-network error on any attempt, or for a network error once
                    // the count reaches 5, such as a timeout on the fifth try.
                    String localizedMessage = th2.getLocalizedMessage();
                    if (localizedMessage == null) {
                        // The fallback text when the throwable has no localized message.
                        localizedMessage = "Error occurred during payment by mobile phone account";
                    }
                    this.viewModel.handleFailure(localizedMessage);
                } else {
                    // After the 5000 ms delay, the emission runs a mode-1 handler, which issues
                    // the request again.
                    rx.operators.GuardedObserver f02 = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.delay(new single.ResponseMapper(ProviderFactory2.KIND_14), 5000L), new PaymentRetryHandler(this.viewModel, this.purchaseId, 1));
                    // Kept in the view model's disposables along with its other subscriptions.
                    this.viewModel.disposables.add(f02);
                }
                return unit;
            }
            default: {
                // Resets the shown result before the new request starts.
                this.viewModel.resultFlow.setValue(IdleMarker.INSTANCE);
                PaymentViewModel2 paymentViewModel22 = this.viewModel;
                StorageHolder storageHolder = paymentViewModel22.orderRepository;
                PurchaseId purchaseId = this.purchaseId;
                ProviderHolder repository = storageHolder.repository;
                PayService service = repository.service;
                ApiClient provider = service.apiHolder;
                PurchaseRequest request = new PurchaseRequest(purchaseId, 2);
                single.ResponseMapper mapper = new single.ResponseMapper(request);
                kotlin.Lazy schedulerHolder = dispatch.Schedulers.scheduled;
                dispatch.Scheduler direct = dispatch.Schedulers.direct();
                // The request is built and subscribed on the direct scheduler.
                single.SingleTransform scheduled = reactive.CloseableUtils.subscribeOn(direct, mapper, direct);
                PaymentActionAdapter adapter = new PaymentActionAdapter(24, provider.api);
                single.SingleSource singleSource = reactive.CloseableUtils.map(new single.SingleSource(scheduled, adapter, 1), PurchaseMapper.MAPPER_10);
                dispatch.Scheduler mainScheduler = dispatch.Schedulers.main();
                // Results are delivered on the main scheduler.
                single.SingleTransform observed = new single.SingleTransform(singleSource, mainScheduler, 0);
                PaymentRetryHandler errorHandler = new PaymentRetryHandler(paymentViewModel22, purchaseId, 0);
                PaymentSheetLambda paymentSheetLambda = new PaymentSheetLambda(20, paymentViewModel22);
                rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(errorHandler, paymentSheetLambda);
                // Subscribes at once; the observer is added to disposables only after that.
                observed.subscribe(observer);
                paymentViewModel22.disposables.add(observer);
                return unit;
            }
        }
    }
}

package app.payment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Mode 0 handles a failed purchase poll; any other mode runs the poll.
 */
public final class PaymentRetryHandler extends u5.j_2 implements t5.l_2 {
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
    public final Object i(Object o) {
        i5.j_2 unit = i5.j_2.a;
        switch (this.mode) {
            case 0: {
                Throwable th2 = (Throwable) o;
                PaymentViewModel2 paymentViewModel2 = this.viewModel;
                // The count rises before the check and is never reset here. From 0, the first four
                // network errors retry and the fifth, at count 5, ends in failure.
                int i10 = paymentViewModel2.retryCount + 1;
                paymentViewModel2.retryCount = i10;
                // Network failures are retried after a delay, up to five attempts
                if (!(th2 instanceof UnknownHostException) && !(th2 instanceof ConnectException) && !(th2 instanceof SocketTimeoutException) || i10 >= 5) {
                    // Any non-network error fails at once, whatever the count. A null localized
                    // message falls back to the fixed text.
                    String localizedMessage = th2.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = "Error occurred during payment by mobile phone account";
                    }
                    this.viewModel.handleFailure(localizedMessage);
                } else {
                    // The poll is run again by a mode-1 handler after 5000 ms.
                    l8.c_2 f02 = x7.a_2.f0(android.support.v4.media.session.a_2.n(new m8.c_2(ProviderFactory2.RETRY_TICK), 5000L), new PaymentRetryHandler(this.viewModel, this.purchaseId, 1));
                    this.viewModel.disposables.add(f02);
                }
                return unit;
            }
            default: {
                // Loading is emitted before every poll, retries included.
                this.viewModel.resultFlow.e(LoadingResult.INSTANCE);
                PaymentViewModel2 paymentViewModel22 = this.viewModel;
                StorageHolder storageHolder = paymentViewModel22.orderRepository;
                PurchaseId purchaseId = this.purchaseId;
                ProviderHolder repository = storageHolder.repository;
                PurchaseService service = repository.service;
                PurchaseDataSource provider = service.dataSource;
                PurchaseRequest request = new PurchaseRequest(purchaseId, 2);
                m8.c_2 mapper = new m8.c_2(request);
                i5.h_2 schedulerHolder = k8.f_2.a;
                k8.b_2 direct = k8.f_2.a();
                m8.j_2 scheduled = a0.a_2.r(direct, mapper, direct);
                PaymentActionAdapter adapter = new PaymentActionAdapter(24, provider.api);
                m8.h_2 singleSource = s7.m_2.J(new m8.h_2(scheduled, adapter, 1), PurchaseMapper.RESULT_MAPPER);
                k8.b_2 mainScheduler = k8.f_2.b();
                m8.j_2 observed = new m8.j_2(singleSource, mainScheduler, 0);
                // This poll's failures come back to a mode-0 handler for the same view model and
                // purchase ID, which closes the retry loop.
                PaymentRetryHandler errorHandler = new PaymentRetryHandler(paymentViewModel22, purchaseId, 0);
                PaymentSheetLambda paymentSheetLambda = new PaymentSheetLambda(20, paymentViewModel22);
                l8.c_2 observer = new l8.c_2(errorHandler, paymentSheetLambda);
                observed.a(observer);
                paymentViewModel22.disposables.add(observer);
                return unit;
            }
        }
    }
}

package app.payment;

import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

import ru.rustore.sdk.pay.model.ApplicationPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseStatus;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

/**
 * Repeats a status request for one purchase until one of these stops it: a final status, an empty
 * result, a positive observer check, or the deadline.
 */
public final class PurchasePoller {
    public final Placeholder2 clock;
    public final PurchaseRepository repository;
    public final PurchaseContextStore contextStore;

    public PurchasePoller(Placeholder2 placeholder2, PurchaseRepository purchaseRepository, PurchaseContextStore purchaseContextStore) {
        placeholder2.getClass();
        purchaseRepository.getClass();
        purchaseContextStore.getClass();
        this.clock = placeholder2;
        this.repository = purchaseRepository;
        this.contextStore = purchaseContextStore;
    }

    /**
     * deadline is an elapsedRealtime value, so wall-clock changes do not move it. Each round
     * blocks the calling thread until its single request completes.
     */
    public static final void pollPurchaseStatus(PurchasePoller poller, l8.b_2 closeableManager, PurchaseId purchaseId, long deadline) throws InterruptedException {
        while (true) {
            poller.clock.getClass();
            if (SystemClock.elapsedRealtime() >= deadline) {
                break;
            }
            j8.a_2 observer = closeableManager.a;
            // Checked before each request, so polling can end without another network call.
            if (observer.f()) {
                break;
            }
            PurchaseRepository purchaseRepository = poller.repository;
            purchaseRepository.getClass();
            purchaseId.getClass();
            PaymentApi paymentApi = (PaymentApi) purchaseRepository.apiProvider.h;
            paymentApi.getClass();
            PurchaseRequest params = new PurchaseRequest(purchaseId, 0);
            m8.c_2 responseMapper = new m8.c_2(params);
            i5.h_2 schedulerHolder = k8.f_2.a;
            k8.b_2 scheduler = k8.f_2.a();
            m8.j_2 singleTransform = a0.a_2.r(scheduler, responseMapper, scheduler);
            PaymentActionAdapter paymentActionAdapter = new PaymentActionAdapter(17, paymentApi.executor);
            m8.h_2 singleSource = s7.m_2.J(new m8.h_2(singleTransform, paymentActionAdapter, 1), new ResultMapper(1, 23));
            ViewStateHandler viewStateHandler = new ViewStateHandler(1, purchaseRepository);
            m8.h_2 singleTransform2 = s7.m_2.J(singleSource, viewStateHandler);
            u5.p_2 resultRef = new u5.p_2();
            // Sized for exactly one result. await blocks until it is counted down once.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            m8.b_2 onSuccess = new m8.b_2(resultRef, countDownLatch, 0);
            m8.b_2 onError = new m8.b_2(resultRef, countDownLatch, 1);
            l8.c_2 guardedObserver = new l8.c_2(onSuccess, onError);
            singleTransform2.a(guardedObserver);
            try {
                countDownLatch.await();
            } finally {
                guardedObserver.b();
            }
            Object v = resultRef.g;
            // A missing result ends polling without passing any status on.
            if (v == null) {
                w3.a_2.d("Required value was null.");
                break;
            }
            Object value = ((i5.f_2) v).g;
            s7.m_2.V(value);
            PurchaseStatus status = (PurchaseStatus) value;
            // Checked again, since the request and the wait may take long enough for this to
            // change.
            if (observer.f()) {
                break;
            }
            observer.d(status);
            observer.c();
            if (poller.isFinalStatus(status)) {
                observer.a();
                observer.c();
                return;
            }
            poller.clock.getClass();
            // Waits for the time left, capped at 1500 ms. With 4000 ms left it waits 1500, with
            // 900 left it waits 900, and at 0 or less it skips the wait so the deadline check ends
            // the loop.
            long remaining = deadline - SystemClock.elapsedRealtime();
            if (remaining > 1500) {
                remaining = 1500;
            }
            if (remaining > 0) {
                Object v2 = null;
                try {
                    Thread.sleep(remaining);
                    v2 = i5.j_2.a;
                } catch (Throwable th) {
                    v2 = new i5.e_2(th);
                }
                // Thread.sleep clears the interrupt flag when it throws, so the flag is set again
                // here. If polling continues, the next countDownLatch.await then throws
                // InterruptedException.
                Throwable sleepFailure = i5.f_2.c(v2);
                if (sleepFailure != null) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * PAID is final for every flow, including when no purchase context is stored. CONFIRMED,
     * ACTIVE and every REJECTED status are final too.
     */
    public final boolean isFinalStatus(PurchaseStatus purchaseStatus) {
        PurchaseContext atomicHolder = this.contextStore.state.value;
        PurchaseFlow purchase;
        if (atomicHolder != null) {
            purchase = atomicHolder.flow;
        } else {
            if (atomicHolder != null) {
                e3.c0_2.g();
                return false;
            }
            purchase = null;
        }
        return ((purchase instanceof CardPurchaseFlow) && purchaseStatus == ProductPurchaseStatus.PAID) || ((purchase instanceof WalletPurchaseFlow) && purchaseStatus == ProductPurchaseStatus.PAID) || purchaseStatus == ApplicationPurchaseStatus.CONFIRMED || purchaseStatus == ProductPurchaseStatus.CONFIRMED || purchaseStatus == ProductPurchaseStatus.PAID || purchaseStatus == SubscriptionPurchaseStatus.ACTIVE || purchaseStatus == ProductPurchaseStatus.REJECTED || purchaseStatus == ApplicationPurchaseStatus.REJECTED || purchaseStatus == SubscriptionPurchaseStatus.REJECTED;
    }
}

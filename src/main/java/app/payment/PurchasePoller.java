/*
 * Polls a purchase's status on the calling thread until a final status arrives, the deadline
 * passes or the subscriber is disposed. Each round builds a fresh status request, blocks on a
 * latch for its single outcome, and emits the status to the subscriber. When isFinalStatus accepts
 * the status, the subscriber is completed; otherwise the thread sleeps up to 1.5 s before the next
 * round. The deadline is an absolute SystemClock.elapsedRealtime value, so wall-clock changes do
 * not affect it. isFinalStatus reads the purchase flow from the shared context store at each
 * check.
 */
package app.payment;

import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

import ru.rustore.sdk.pay.model.ApplicationPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseStatus;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

public final class PurchasePoller {
    public final Placeholder2 clock;
    public final PurchaseRepository repository;
    public final PurchaseContextStore contextStore;

    /**
     * All three collaborators are required. The clock is only null-checked before each time read,
     * and the reads themselves use SystemClock.
     */
    public PurchasePoller(Placeholder2 placeholder2, PurchaseRepository purchaseRepository, PurchaseContextStore purchaseContextStore) {
        placeholder2.getClass();
        purchaseRepository.getClass();
        purchaseContextStore.getClass();
        this.clock = placeholder2;
        this.repository = purchaseRepository;
        this.contextStore = purchaseContextStore;
    }

    /**
     * Blocks the calling thread across all rounds. Reaching the deadline or a disposed subscriber
     * ends the loop without completing the subscriber, and an interrupt during the latch wait
     * leaves as InterruptedException.
     */
    public static final void pollPurchaseStatus(PurchasePoller poller, rx.operators.SubscriberRef closeableManager, PurchaseId purchaseId, long deadline) throws InterruptedException {
        while (true) {
            poller.clock.getClass();
            // Checked at the top of every round, so no request is made at all when the deadline
            // has already passed.
            if (SystemClock.elapsedRealtime() >= deadline) {
                break;
            }
            stream.SerializedEmitter observer = closeableManager.subscriber;
            // A disposed subscriber stops polling before another request is built.
            if (observer.isDisposed()) {
                break;
            }
            PurchaseRepository purchaseRepository = poller.repository;
            purchaseRepository.getClass();
            purchaseId.getClass();
            RequestExecutorHolder paymentApi = purchaseRepository.apiProvider;
            paymentApi.getClass();
            // A new request chain is built for every round: it runs on the direct scheduler,
            // passes through the API executor adapter and PurchaseMapper, and ends in the
            // repository's ViewStateHandler.
            PurchaseRequest params = new PurchaseRequest(purchaseId, 0);
            single.ResponseMapper responseMapper = new single.ResponseMapper(params);
            kotlin.Lazy schedulerHolder = dispatch.Schedulers.scheduled;
            dispatch.Scheduler scheduler = dispatch.Schedulers.direct();
            single.SingleTransform singleTransform = reactive.CloseableUtils.subscribeOn(scheduler, responseMapper, scheduler);
            PaymentActionAdapter paymentActionAdapter = new PaymentActionAdapter(17, paymentApi.executor);
            single.SingleSource singleSource = reactive.CloseableUtils.map(new single.SingleSource(singleTransform, paymentActionAdapter, 1), new PurchaseMapper(1, 23));
            ViewStateHandler viewStateHandler = new ViewStateHandler(1, purchaseRepository);
            single.SingleSource singleTransform2 = reactive.CloseableUtils.map(singleSource, viewStateHandler);
            // resultRef and the latch are shared with both m8.b_2 callbacks; once the latch opens,
            // resultRef.element is read as this round's outcome.
            kotlin.jvm.internal.Ref.ObjectRef resultRef = new kotlin.jvm.internal.Ref.ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            m8.b_2 onSuccess = new m8.b_2(resultRef, countDownLatch, 0);
            m8.b_2 onError = new m8.b_2(resultRef, countDownLatch, 1);
            rx.operators.GuardedObserver guardedObserver = new rx.operators.GuardedObserver(onSuccess, onError);
            singleTransform2.subscribe(guardedObserver);
            try {
                // The wait has no timeout, and the deadline is checked only between rounds. The
                // finally disposes the observer even when the wait is interrupted.
                countDownLatch.await();
            } finally {
                guardedObserver.dispose();
            }
            Object v = resultRef.element;
            if (v == null) {
                checks.Checks.fail("Required value was null.");
                break;
            }
            Object value = ((core.Outcome) v).value;
            // A failed outcome is rethrown here, which ends polling with that exception rather
            // than retrying.
            kotlin.ResultKt.throwOnFailure(value);
            PurchaseStatus status = (PurchaseStatus) value;
            // Disposal is rechecked after the blocking request, so a subscriber disposed during it
            // receives no further status.
            if (observer.isDisposed()) {
                break;
            }
            // Every status is emitted before the final check, so the subscriber sees the final
            // status itself and then completion.
            observer.next(status);
            observer.drain();
            if (poller.isFinalStatus(status)) {
                observer.complete();
                observer.drain();
                return;
            }
            poller.clock.getClass();
            // The sleep is capped at 1500 ms. With a deadline of 20 000, now at 19 200 it sleeps
            // 800 ms, and now at 12 000 it sleeps 1 500 ms. At or past 20 000 it skips the sleep,
            // and the top check ends polling.
            long remaining = deadline - SystemClock.elapsedRealtime();
            if (remaining > 1500) {
                remaining = 1500;
            }
            if (remaining > 0) {
                Object v2 = null;
                try {
                    Thread.sleep(remaining);
                    v2 = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    v2 = new kotlin.Result.Failure(th);
                }
                // An interrupted sleep restores the thread's interrupt flag instead of ending the
                // loop, so the interruption stays visible to later blocking calls such as the
                // latch wait.
                Throwable sleepFailure = app.result.ResultUtils.exceptionOrNull(v2);
                if (sleepFailure != null) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Final statuses are CONFIRMED and REJECTED for application and product purchases, ACTIVE and
     * REJECTED for subscriptions, and product PAID in any flow. Every other status lets polling
     * continue.
     */
    public final boolean isFinalStatus(PurchaseStatus purchaseStatus) {
        // The flow comes from the context store's current value at each call; when no context is
        // stored, the flow is null.
        PurchaseContext atomicHolder = this.contextStore.state.value;
        PurchaseFlow purchase;
        if (atomicHolder != null) {
            purchase = atomicHolder.flow;
        } else {
            if (atomicHolder != null) {
                diagnostics.Diagnostics.unreachable();
                return false;
            }
            purchase = null;
        }
        return ((purchase instanceof CardPurchaseFlow) && purchaseStatus == ProductPurchaseStatus.PAID) || ((purchase instanceof WalletPurchaseFlow) && purchaseStatus == ProductPurchaseStatus.PAID) || purchaseStatus == ApplicationPurchaseStatus.CONFIRMED || purchaseStatus == ProductPurchaseStatus.CONFIRMED || purchaseStatus == ProductPurchaseStatus.PAID || purchaseStatus == SubscriptionPurchaseStatus.ACTIVE || purchaseStatus == ProductPurchaseStatus.REJECTED || purchaseStatus == ApplicationPurchaseStatus.REJECTED || purchaseStatus == SubscriptionPurchaseStatus.REJECTED;
    }

    /**
     * How the purchase in work is paid (CardPurchaseFlow, WalletPurchaseFlow), as its context
     * records it. Declared here, so it is this type and not the payment-flow class of the same
     * name that isFinalStatus reads.
     */
    public interface PurchaseFlow {
    }
}

/*
 * Polls a purchase's status for up to one minute on behalf of one subscriber and always ends the
 * stream with an error unless the emitter is already disposed. A thrown failure is passed on
 * unchanged, and a normal return from the poll becomes a timeout exception.
 */
package app.payment;

import android.os.SystemClock;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseStatusCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchasePoller checker;
    public final PurchaseId purchaseId;

    public PurchaseStatusCheck(PurchasePoller checker, PurchaseId purchaseId) {
        super(1);
        this.checker = checker;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit success = kotlin.Unit.INSTANCE;
        rx.operators.SubscriberRef ref = (rx.operators.SubscriberRef) p1;
        // getClass is called only so that a null subscriber ref throws a NullPointerException
        // here.
        ref.getClass();
        stream.SerializedEmitter emitter = ref.subscriber;
        PurchasePoller checker = this.checker;
        // Only a null check on the clock, because the time itself is read directly from
        // SystemClock.
        checker.clock.getClass();
        // polling stops one minute from now
        long deadline = SystemClock.elapsedRealtime() + 60000L;
        PurchaseId purchaseId = this.purchaseId;
        Object result;
        try {
            // The deadline is absolute in elapsed-realtime milliseconds: an uptime of 5000 ms
            // gives 65000, which pollPurchaseStatus compares against.
            PurchasePoller.pollPurchaseStatus(checker, ref, purchaseId, deadline);
            result = success;
        } catch (Throwable e) {
            // Any throwable, including an Error, is wrapped as a Kotlin Result failure so that
            // exceptionOrNull can tell it apart from the Unit success.
            result = new kotlin.Result.Failure(e);
        }
        // A normal return from the poll counts as reaching the deadline. Both branches emit only
        // when emitter.isDisposed() is false.
        Throwable failure = app.result.ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            if (!emitter.isDisposed()) {
                emitter.error(failure);
                emitter.drain();
            }
        } else if (!emitter.isDisposed()) {
            emitter.error(new RuStorePaymentException.RuStorePaymentCommonException(
                    "Purchase status validation timeout", null, 2, null));
            emitter.drain();
        }
        // The lambda returns Unit in every case, because the outcome is reported only through the
        // emitter.
        return success;
    }
}

package app.payment;

import android.os.SystemClock;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Runs the status poll and then finishes the emitter. It sends the poll's own error if the poll
 * threw, and a timeout error if the poll returned normally.
 */
public final class PurchaseStatusCheck extends u5.j_2 implements t5.l_2 {
    public final PurchasePoller checker;
    public final PurchaseId purchaseId;

    public PurchaseStatusCheck(PurchasePoller checker, PurchaseId purchaseId) {
        super(1);
        this.checker = checker;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object i(Object p1) {
        i5.j_2 success = i5.j_2.a;
        l8.b_2 ref = (l8.b_2) p1;
        ref.getClass();
        j8.a_2 emitter = ref.a;
        PurchasePoller checker = this.checker;
        checker.clock.getClass();
        // polling stops one minute from now
        long deadline = SystemClock.elapsedRealtime() + 60000L;
        PurchaseId purchaseId = this.purchaseId;
        Object result;
        try {
            PurchasePoller.pollPurchaseStatus(checker, ref, purchaseId, deadline);
            result = success;
        } catch (Throwable e) {
            result = new i5.e_2(e);
        }
        // A normal return from the poll counts as reaching the deadline. Both branches emit only
        // when emitter.f() is false.
        Throwable failure = i5.f_2.c(result);
        if (failure != null) {
            if (!emitter.f()) {
                emitter.e(failure);
                emitter.c();
            }
        } else if (!emitter.f()) {
            emitter.e(new RuStorePaymentException.RuStorePaymentCommonException(
                    "Purchase status validation timeout", null, 2, null));
            emitter.c();
        }
        return success;
    }
}

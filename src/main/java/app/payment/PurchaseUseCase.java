package app.payment;

import java.util.List;

import app.core.ConfigTask;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseUseCase {
    public final ClientHolder3 gateway;
    public final TokenProvider tokenProvider;
    public final PaymentAnalytics analytics;
    public final PurchaseConfig config;

    public PurchaseUseCase(ClientHolder3 gateway, TokenProvider tokenProvider, PaymentAnalytics analytics, PurchaseConfig config) {
        if (gateway == null) throw new NullPointerException("gateway");
        if (tokenProvider == null) throw new NullPointerException("tokenProvider");
        if (analytics == null) throw new NullPointerException("analytics");
        if (config == null) throw new NullPointerException("config");
        this.gateway = gateway;
        this.tokenProvider = tokenProvider;
        this.analytics = analytics;
        this.config = config;
    }

    /**
     * Card, SberPay and TPay options are rebuilt with both flags true and the same amount. The
     * other listed types pass through unchanged. Any unlisted type calls e3.c0_2.g() and then
     * returns null.
     */
    public static PaymentOption applyFlags(PaymentOption method) {
        if (method instanceof CardOption) {
            CardOption card = (CardOption) method;
            return new CardOption(card.amount, true, true);
        }
        if (method instanceof SberPayOption) {
            SberPayOption sberPay = (SberPayOption) method;
            return new SberPayOption(sberPay.amount, true, true);
        }
        if (method instanceof TPayOption) {
            TPayOption tpay = (TPayOption) method;
            return new TPayOption(tpay.amount, true, true);
        }
        boolean supported = true;
        if (method instanceof StandardOption ||
                method instanceof Subscription ||
                method instanceof SimpleOption) {
            // returned unchanged
        } else if (method instanceof FixedOption) {
            // returned unchanged
        } else if (method instanceof BasicOption) {
            // returned unchanged
        } else if (method instanceof DefaultOption) {
            // returned unchanged
        } else {
            supported = false;
        }
        if (supported) {
            return method;
        } else {
            e3.c0_2.g();
            return null;
        }
    }

    public static void scheduleWithTimeout(PaymentState state, PaymentOption method,
                                           Callback callback, Callback outerCallback) {
        Object updatedState;
        if (state instanceof InvoicePaymentState) {
            updatedState = InvoicePaymentState.copy((InvoicePaymentState) state, null, null, method, null, null, 251);
        } else if (state instanceof PurchasePaymentState) {
            updatedState = PurchasePaymentState.copy((PurchasePaymentState) state, null, null, method, null, null, null, 4091);
        } else if (state instanceof SberPaymentState) {
            updatedState = SberPaymentState.copy((SberPaymentState) state, null, null, method, null, false, null, 4091);
        } else if (state instanceof StaticPaymentState) {
            // A StaticPaymentState is passed on as is. Any unlisted state returns before the
            // callback fires or a task is scheduled.
            updatedState = state;
        } else {
            e3.c0_2.g();
            return;
        }
        // The callback sees the updated state at once, before the delayed task is even created.
        callback.i(updatedState);
        // the task runs after a delay of 1000 ms; both outcomes go back to the original state
        ProviderFactory2 factory = ProviderFactory2.DELAYED_TASK;
        m8.h_2 origSource = android.support.v4.media.session.a_2.n(new m8.c_2(factory), 1000L);
        i5.h_2 scheduler = k8.f_2.a;
        k8.b_2 timeoutScheduler = k8.f_2.b();
        if (timeoutScheduler == null) throw new NullPointerException("scheduler");
        m8.j_2 timeoutSource = new m8.j_2(origSource, timeoutScheduler, 0);
        StateRestoreCallback onSuccess = new StateRestoreCallback(callback, state, 0);
        StateRestoreCallback onError = new StateRestoreCallback(callback, state, 1);
        l8.c_2 observer = new l8.c_2(onSuccess, onError);
        timeoutSource.a(observer);
        // The caller only gets the observer through outerCallback, after the subscription has
        // already started.
        outerCallback.i(observer);
    }

    /**
     * Builds discount params from the coupon choice and chains the ConfigTask source with the
     * PaySheetLambda source through m8.h_2. Results go to PaymentErrorReporter2 and errors go to
     * ErrorHandlers.DEFAULT.
     */
    public void requestPurchase(PurchaseId purchaseId, InvoiceId invoiceId, int bonuses,
                                int bonusSelectionState, CouponChoice couponSelection, PaymentState ourState,
                                boolean flag, Callback stateEmitter, Callback errorEmitter,
                                Callback disposer) {
        // A bonusSelectionState of 0 is rejected with NullPointerException, so callers must pass a
        // nonzero value.
        if (bonusSelectionState == 0) throw new NullPointerException();

        List couponIds;
        // NoCoupons passes j5.n_2.g, while DisabledCheck and DefaultCouponChoice pass null. The
        // request therefore tells these cases apart. An unlisted choice type returns without
        // making a request.
        if (couponSelection instanceof CouponSelection) {
            CouponSelection coupon = (CouponSelection) couponSelection;
            couponIds = a.a_2.M(coupon.selection.couponIds);
        } else if (couponSelection instanceof NoCoupons) {
            couponIds = j5.n_2.g;
        } else if (couponSelection instanceof DisabledCheck) {
            couponIds = null;
        } else if (couponSelection instanceof DefaultCouponChoice) {
            couponIds = null;
        } else {
            e3.c0_2.g();
            return;
        }
        DiscountSelectionParams params = new DiscountSelectionParams(purchaseId, couponIds, bonusSelectionState);
        ClientHolder3 client = gateway;
        m8.c_2 fetchSource = new m8.c_2(new ConfigTask(4, client, params));
        PaySheetLambda applyCouponSource = new PaySheetLambda(6, client, params);
        m8.h_2 chainSource = new m8.h_2(fetchSource, applyCouponSource, 1);
        i5.h_2 scheduler = k8.f_2.a;
        k8.b_2 compScheduler = k8.f_2.b();
        if (compScheduler == null) throw new NullPointerException("scheduler");
        m8.j_2 combinedSource = new m8.j_2(chainSource, compScheduler, 0);
        // The result handler gets both emitters, the invoice and purchase ids, and the bonuses, so
        // it can report either state or errors for this request.
        PaymentErrorReporter2 onSuccessHandler = new PaymentErrorReporter2(stateEmitter, ourState, this, flag, bonuses, invoiceId, purchaseId, errorEmitter);
        ErrorHandlers globalErrorHandler = ErrorHandlers.DEFAULT;
        l8.c_2 rootObserver = new l8.c_2(onSuccessHandler, globalErrorHandler);
        combinedSource.a(rootObserver);
        // The disposer receives the root observer only after the subscription is made.
        disposer.i(rootObserver);
    }
}

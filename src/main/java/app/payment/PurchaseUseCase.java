/*
 * Drives coupon and bonus choices on the payment sheet. requestPurchase turns the coupon choice
 * into DiscountSelectionParams, chains two gateway calls on the main scheduler, and hands the
 * result to PaymentErrorReporter2. scheduleWithTimeout puts a method into the current state at
 * once and restores the original state after a 1000 ms delay. applyFlags rebuilds card-like
 * options with both flags set. Both async methods give their observer to a caller-supplied
 * function after subscribing, so the caller can hold the subscription.
 */
package app.payment;

import java.util.List;

import app.core.ConfigTask;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseUseCase {
    public final ClientHolder3 gateway;
    public final PurchaseFlowFactory tokenProvider;
    public final ConfirmationPolicy confirmationPolicy;
    public final PaymentAnalytics eventLogger;

    /**
     * Each argument is checked in order, and the first null throws a NullPointerException whose
     * message is the parameter name, before any field is set.
     */
    public PurchaseUseCase(ClientHolder3 gateway, PurchaseFlowFactory tokenProvider, ConfirmationPolicy analytics, PaymentAnalytics config) {
        if (gateway == null) throw new NullPointerException("gateway");
        if (tokenProvider == null) throw new NullPointerException("tokenProvider");
        if (analytics == null) throw new NullPointerException("analytics");
        if (config == null) throw new NullPointerException("config");
        this.gateway = gateway;
        this.tokenProvider = tokenProvider;
        this.confirmationPolicy = analytics;
        this.eventLogger = config;
    }

    /**
     * Card, SberPay and TPay options are rebuilt with both flags true and the same amount. The
     * other listed types pass through unchanged. Any unlisted type calls Diagnostics.unreachable() and then
     * returns null.
     */
    public static PaymentSheetEffect applyFlags(PaymentSheetEffect method) {
        if (method instanceof CardSubtype) {
            CardSubtype card = (CardSubtype) method;
            // The amount is carried over: a card option with amount 500 becomes CardSubtype(500,
            // true, true), and the two other rebuilt types work the same way.
            return new CardSubtype(card.accumulateAmount, true, true);
        }
        if (method instanceof MinPrice) {
            MinPrice sberPay = (MinPrice) method;
            return new MinPrice(sberPay.accumulateAmount, true, true);
        }
        if (method instanceof NoBonusesState) {
            NoBonusesState tpay = (NoBonusesState) method;
            return new NoBonusesState(tpay.accumulateAmount, true, true);
        }
        // supported starts true and only the final else clears it, so every listed type reaches
        // the return of method.
        boolean supported = true;
        if (method instanceof ActiveBonuses ||
                method instanceof Subscription ||
                method instanceof InactiveBonuses) {
            // returned unchanged
        } else if (method instanceof Disabled) {
            // returned unchanged
        } else if (method instanceof HiddenBonuses) {
            // returned unchanged
        } else if (method instanceof LoadingBonuses) {
            // returned unchanged
        } else {
            supported = false;
        }
        if (supported) {
            return method;
        } else {
            diagnostics.Diagnostics.unreachable();
            return null;
        }
    }

    /**
     * Shows method in the current state at once, then after a delay restores the untouched
     * original state; outerCallback receives the observer so the caller can keep the pending task.
     */
    public static void scheduleWithTimeout(PaymentStateMarker state, PaymentSheetEffect method,
                                           kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 outerCallback) {
        Object updatedState;
        if (state instanceof ApplicationPurchaseContent) {
            // Each supported state kind is copied with the chosen method in place, and the
            // original state object is not modified.
            updatedState = ApplicationPurchaseContent.copy((ApplicationPurchaseContent) state, null, null, method, null, null, 251);
        } else if (state instanceof PurchasePaymentState) {
            updatedState = PurchasePaymentState.copy((PurchasePaymentState) state, null, null, method, null, null, null, 4091);
        } else if (state instanceof SberPaymentState) {
            updatedState = SberPaymentState.copy((SberPaymentState) state, null, null, method, null, false, null, 4091);
        } else if (state instanceof NoOpCallback) {
            // A NoOpCallback is passed on as is. Any unlisted state returns before the
            // callback fires or a task is scheduled.
            updatedState = state;
        } else {
            diagnostics.Diagnostics.unreachable();
            return;
        }
        // The callback fires before anything is scheduled, so the updated state is shown first.
        callback.invoke(updatedState);
        // the task runs after a delay of 1000 ms; both outcomes go back to the original state
        ProviderFactory2 factory = ProviderFactory2.KIND_16;
        single.SingleSource origSource = reactive.CloseableUtils.delay(new single.ResponseMapper(factory), 1000L);
        kotlin.Lazy scheduler = dispatch.Schedulers.scheduled;
        dispatch.Scheduler timeoutScheduler = dispatch.Schedulers.main();
        // A null main scheduler throws here, after callback has already received the updated
        // state, and nothing is subscribed.
        if (timeoutScheduler == null) throw new NullPointerException("scheduler");
        single.SingleTransform timeoutSource = new single.SingleTransform(origSource, timeoutScheduler, 0);
        // Both restore callbacks capture state from before the copy, not updatedState.
        StateRestoreCallback onSuccess = new StateRestoreCallback(callback, state, 0);
        StateRestoreCallback onError = new StateRestoreCallback(callback, state, 1);
        rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(onSuccess, onError);
        timeoutSource.subscribe(observer);
        // outerCallback receives the observer only after it has subscribed.
        outerCallback.invoke(observer);
    }

    /**
     * Builds discount params from the coupon choice and chains the ConfigTask source with the
     * PaySheetLambda source through single.SingleSource. Results go to PaymentErrorReporter2 and errors go to
     * ErrorHandlers.DEFAULT.
     */
    public void requestPurchase(PurchaseId purchaseId, InvoiceId invoiceId, int bonuses,
                                int bonusSelectionState, Dismissible couponSelection, PaymentStateMarker ourState,
                                boolean flag, StateConsumer stateEmitter, StateConsumer errorEmitter,
                                kotlin.jvm.functions.Function1 disposer) {
        // A zero selection state throws a NullPointerException with no message, before any coupon
        // handling.
        if (bonusSelectionState == 0) throw new NullPointerException();

        List couponIds;
        // NoCoupons passes kotlin.collections.EmptyList.INSTANCE, while DisabledCheck and DefaultCouponChoice pass null. The
        // request therefore tells these cases apart. An unlisted choice type returns without
        // making a request.
        if (couponSelection instanceof CouponSelection) {
            CouponSelection coupon = (CouponSelection) couponSelection;
            couponIds = kotlin.collections.CollectionsKt.listOf(coupon.selectedCoupon.couponId);
        } else if (couponSelection instanceof CouponsList) {
            couponIds = kotlin.collections.EmptyList.INSTANCE;
        } else if (couponSelection instanceof DisabledCheck) {
            couponIds = null;
        } else if (couponSelection instanceof LoadingCoupons) {
            couponIds = null;
        } else {
            diagnostics.Diagnostics.unreachable();
            return;
        }
        // bonuses is not part of the request params; it reaches only the success handler.
        DiscountSelectionParams params = new DiscountSelectionParams(purchaseId, couponIds, bonusSelectionState);
        ClientHolder3 client = gateway;
        // Both chained steps get the same gateway client and params.
        single.ResponseMapper fetchSource = new single.ResponseMapper(new ConfigTask(4, client, params));
        PaySheetLambda applyCouponSource = new PaySheetLambda(6, client, params);
        single.SingleSource chainSource = new single.SingleSource(fetchSource, applyCouponSource, 1);
        kotlin.Lazy scheduler = dispatch.Schedulers.scheduled;
        dispatch.Scheduler compScheduler = dispatch.Schedulers.main();
        if (compScheduler == null) throw new NullPointerException("scheduler");
        single.SingleTransform combinedSource = new single.SingleTransform(chainSource, compScheduler, 0);
        // The success handler gets both emitters, the current state, this use case, flag, bonuses
        // and both ids.
        PaymentErrorReporter2 onSuccessHandler = new PaymentErrorReporter2(stateEmitter, ourState, this, flag, bonuses, invoiceId, purchaseId, errorEmitter);
        // Errors from the chain go to the shared default handler, and errorEmitter is reached only
        // through the success handler.
        ErrorHandlers globalErrorHandler = ErrorHandlers.DEFAULT;
        rx.operators.GuardedObserver rootObserver = new rx.operators.GuardedObserver(onSuccessHandler, globalErrorHandler);
        combinedSource.subscribe(rootObserver);
        // disposer receives the observer after subscribe, so the caller can keep it.
        disposer.invoke(rootObserver);
    }
}

/*
 * Manages the coupon options of the checkout sheet. Two static helpers read and flip the expand
 * state of a coupon-options value, and handleRequest, reached through uncheckCoupon, sends a
 * discount-selection request for an ApplicationPurchaseContent, a PurchasePaymentState or a
 * SberPaymentState. The state is first replaced with a loading copy through onState; the request
 * is then built by PurchaseFlowFactory, run through ClientHolder3, wrapped with the main scheduler
 * and observed by a per-branch error callback and a SelectionResultHandler, and the observer is
 * handed back through onSubscribed.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PaymentFlowHandler {
    public final ClientHolder3 clientHolder;
    public final PaymentCoordinator tracker;
    public final PurchaseFlowFactory requestFactory;

    public PaymentFlowHandler(ClientHolder3 clientHolder, PurchaseFlowFactory requestFactory, PaymentCoordinator screenRouter) {
        this.clientHolder = clientHolder;
        this.requestFactory = requestFactory;
        this.tracker = screenRouter;
    }

    /**
     * Only CouponSelection and CouponsList carry a locked flag; LoadingCoupons and DisabledCheck
     * always count as unlocked, and any other value goes to Diagnostics.unreachable, returning
     * false if that call returns.
     */
    public static boolean isLocked(Dismissible optionsState) {
        if (optionsState instanceof CouponSelection) {
            return ((CouponSelection) optionsState).locked;
        }
        if (optionsState instanceof CouponsList) {
            return ((CouponsList) optionsState).locked;
        }
        if ((optionsState instanceof DisabledCheck) || (optionsState instanceof LoadingCoupons)) {
            return false;
        }
        diagnostics.Diagnostics.unreachable();
        return false;
    }

    /**
     * For CouponSelection and CouponsList a new value is returned with listVisible flipped and
     * every other field kept; LoadingCoupons and DisabledCheck come back as the same object, and
     * any other value reaches Diagnostics.unreachable and then null. For example, a CouponsList
     * with listVisible false becomes an otherwise equal list with listVisible true.
     */
    public static Dismissible toggleExpanded(Dismissible optionsState) {
        if (optionsState instanceof CouponSelection) {
            CouponSelection selected = (CouponSelection) optionsState;
            return new CouponSelection(!selected.listVisible, selected.locked, selected.selectedCoupon, selected.coupons);
        }
        if (optionsState instanceof CouponsList) {
            CouponsList list = (CouponsList) optionsState;
            return new CouponsList(list.coupons, !list.listVisible, list.locked);
        }
        if (optionsState instanceof LoadingCoupons) {
            return optionsState;
        }
        if (optionsState instanceof DisabledCheck) {
            return optionsState;
        }
        diagnostics.Diagnostics.unreachable();
        return null;
    }

    /**
     * onState receives each new state, and onSkipped receives SelectionSkipped when nothing is
     * sent. onSubscribed receives the observer of a started request. If the options are not in a
     * selected state, none of the callbacks run.
     */
    // The name the coupon tap handler calls handleRequest by.
    public final void uncheckCoupon(PaymentStateMarker checkoutState, kotlin.jvm.functions.Function1 onState, kotlin.jvm.functions.Function1 onSkipped, kotlin.jvm.functions.Function1 onSubscribed) {
        handleRequest(checkoutState, onState, onSkipped, onSubscribed);
    }

    /**
     * A null state throws NullPointerException at getClass, and a state of none of the three
     * handled types returns without calling any callback.
     */
    public final void handleRequest(PaymentStateMarker checkoutState, kotlin.jvm.functions.Function1 onState, kotlin.jvm.functions.Function1 onSkipped, kotlin.jvm.functions.Function1 onSubscribed) {
        checkoutState.getClass();
        boolean isInvoice = checkoutState instanceof ApplicationPurchaseContent;
        NoOpPaymentListener skipped = NoOpPaymentListener.INSTANCE;
        ClientHolder3 clientHolder = this.clientHolder;
        // The empty list is the second argument of every request built below, whatever coupons the
        // state holds.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        PurchaseFlowFactory requestFactory = this.requestFactory;
        if (isInvoice) {
            ApplicationPurchaseContent invoiceState = (ApplicationPurchaseContent) checkoutState;
            Dismissible optionsState = invoiceState.couponState;
            if (optionsState instanceof CouponSelection) {
                CouponSelection selected = (CouponSelection) optionsState;
                // The invoice is skipped, with NoOpPaymentListener.INSTANCE sent to onSkipped,
                // when the selection is locked or a purchase is already in progress; otherwise the
                // loading state goes out before the request starts.
                if (!selected.locked && !invoiceState.purchaseInProgress) {
                    // The loading copy keeps the current listVisible, so the coupon list stays
                    // open or closed as it was while the request runs.
                    onState.invoke(ApplicationPurchaseContent.copy(invoiceState, null, new LoadingCoupons(selected.listVisible), null, null, null, 253));
                    ApplicationPurchase invoice = invoiceState.applicationPurchase;
                    InvoiceId invoiceId = invoice.invoiceId;
                    CouponUiModel item = selected.selectedCoupon;
                    String key = item.couponId;
                    PurchaseId purchaseId = invoice.purchaseId;
                    int value = item.segment;
                    PaymentSheetEffect methodInfo = invoiceState.bonusesState;
                    // PaymentErrorLambda receives the state captured before the loading copy,
                    // along with onState, onSkipped and the invoice id.
                    PaymentErrorLambda callback = new PaymentErrorLambda(onState, invoiceState, onSkipped, this, invoiceId);
                    requestFactory.getClass();
                    DiscountSelectionParams request = PurchaseFlowFactory.create(purchaseId, emptyList, methodInfo);
                    clientHolder.getClass();
                    // The request goes through ConfigTask kind 4 on clientHolder, wrapped in a
                    // ResponseMapper, and is then chained into PaySheetLambda kind 6 with the same
                    // parameters via SingleSource.
                    app.core.ConfigTask loadCall = new app.core.ConfigTask(4, clientHolder, request);
                    single.ResponseMapper loadSingle = new single.ResponseMapper(loadCall);
                    PaySheetLambda clientCall = new PaySheetLambda(6, clientHolder, request);
                    single.SingleSource chainedSingle = new single.SingleSource(loadSingle, clientCall, 1);
                    kotlin.Lazy defaultScheduler = dispatch.Schedulers.scheduled;
                    dispatch.Scheduler scheduler = dispatch.Schedulers.main();
                    scheduler.getClass();
                    single.SingleTransform observedSingle = new single.SingleTransform(chainedSingle, scheduler, 0);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(callback, 1);
                    // For an invoice the result handler receives the fixed product type code 3
                    // instead of a mapped one, together with the coupon id, invoice id and coupon
                    // segment.
                    SelectionResultHandler resultHandler = new SelectionResultHandler(this, key, 3, invoiceId, value, 1);
                    rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(callbackAdapter, resultHandler);
                    observedSingle.subscribe(observer);
                    // The observer reaches onSubscribed only after subscribe, so the caller holds
                    // the observer of a request already running.
                    onSubscribed.invoke(observer);
                    return;
                }
                onSkipped.invoke(skipped);
                return;
            }
        } else if (checkoutState instanceof PurchasePaymentState) {
            PurchasePaymentState purchaseState = (PurchasePaymentState) checkoutState;
            PurchaseRecord purchase = purchaseState.productPurchase;
            Dismissible optionsState = purchaseState.couponState;
            if (optionsState instanceof CouponSelection) {
                // For a product purchase the product type is converted by MethodTypeMapper.toCode,
                // and that code goes to both the error callback and the result handler.
                int productTypeCode = MethodTypeMapper.toCode(purchase.productType);
                CouponSelection selected = (CouponSelection) optionsState;
                // Same guard as the invoice branch: locked or in-progress selections go to
                // onSkipped.
                if (!selected.locked && !purchaseState.purchaseInProgress) {
                    onState.invoke(PurchasePaymentState.copy(purchaseState, null, new LoadingCoupons(selected.listVisible), null, null, null, null, 4093));
                    InvoiceId invoiceId = purchase.invoiceId;
                    CouponUiModel item = selected.selectedCoupon;
                    String key = item.couponId;
                    PurchaseId purchaseId = purchase.purchaseId;
                    int value = item.segment;
                    PaymentSheetEffect methodInfo = purchaseState.bonusesState;
                    PurchaseSelectionCallback callback = new PurchaseSelectionCallback(onState, purchaseState, onSkipped, this, productTypeCode, invoiceId);
                    requestFactory.getClass();
                    DiscountSelectionParams request = PurchaseFlowFactory.create(purchaseId, emptyList, methodInfo);
                    clientHolder.getClass();
                    app.core.ConfigTask loadCall = new app.core.ConfigTask(4, clientHolder, request);
                    single.ResponseMapper loadSingle = new single.ResponseMapper(loadCall);
                    PaySheetLambda clientCall = new PaySheetLambda(6, clientHolder, request);
                    single.SingleSource chainedSingle = new single.SingleSource(loadSingle, clientCall, 1);
                    kotlin.Lazy defaultScheduler = dispatch.Schedulers.scheduled;
                    dispatch.Scheduler scheduler = dispatch.Schedulers.main();
                    scheduler.getClass();
                    single.SingleTransform observedSingle = new single.SingleTransform(chainedSingle, scheduler, 0);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(callback, 1);
                    SelectionResultHandler resultHandler = new SelectionResultHandler(this, key, productTypeCode, invoiceId, value, 1);
                    rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(callbackAdapter, resultHandler);
                    observedSingle.subscribe(observer);
                    onSubscribed.invoke(observer);
                    return;
                }
                onSkipped.invoke(skipped);
                return;
            }
        } else if (checkoutState instanceof SberPaymentState) {
            // This state reads its purchase from subscriptionContent, and its guard checks only
            // the locked flag.
            SberPaymentState confirmState = (SberPaymentState) checkoutState;
            PurchaseRecord purchase = confirmState.subscriptionContent;
            Dismissible optionsState = confirmState.couponState;
            if (optionsState instanceof CouponSelection) {
                int productTypeCode = MethodTypeMapper.toCode(purchase.productType);
                CouponSelection selected = (CouponSelection) optionsState;
                if (selected.locked) {
                    onSkipped.invoke(skipped);
                    return;
                }
                onState.invoke(SberPaymentState.copy(confirmState, null, new LoadingCoupons(selected.listVisible), null, null, false, null, 4093));
                InvoiceId invoiceId = purchase.invoiceId;
                CouponUiModel item = selected.selectedCoupon;
                String key = item.couponId;
                PurchaseId purchaseId = purchase.purchaseId;
                int value = item.segment;
                PaymentSheetEffect methodInfo = confirmState.bonusesState;
                PurchaseSelectionCallback callback = new PurchaseSelectionCallback(onState, confirmState, onSkipped, this, productTypeCode, invoiceId);
                requestFactory.getClass();
                DiscountSelectionParams request = PurchaseFlowFactory.create(purchaseId, emptyList, methodInfo);
                clientHolder.getClass();
                app.core.ConfigTask loadCall = new app.core.ConfigTask(4, clientHolder, request);
                single.ResponseMapper loadSingle = new single.ResponseMapper(loadCall);
                PaySheetLambda clientCall = new PaySheetLambda(6, clientHolder, request);
                single.SingleSource chainedSingle = new single.SingleSource(loadSingle, clientCall, 1);
                kotlin.Lazy defaultScheduler = dispatch.Schedulers.scheduled;
                dispatch.Scheduler scheduler = dispatch.Schedulers.main();
                scheduler.getClass();
                single.SingleTransform observedSingle = new single.SingleTransform(chainedSingle, scheduler, 0);
                CallbackAdapter callbackAdapter = new CallbackAdapter(callback, 1);
                SelectionResultHandler resultHandler = new SelectionResultHandler(this, key, productTypeCode, invoiceId, value, 1);
                rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(callbackAdapter, resultHandler);
                observedSingle.subscribe(observer);
                onSubscribed.invoke(observer);
            }
        }
    }

    /**
     * Another name for toggleExpanded with identical results.
     */
    public static Dismissible withToggledFlag(Dismissible optionsState) {
        return toggleExpanded(optionsState);
    }
}

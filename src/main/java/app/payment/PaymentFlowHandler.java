package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Sends the selected payment option for a checkout and reports the resulting states back through
 * callbacks.
 */
public final class PaymentFlowHandler {
    public final ClientHolder3 clientHolder;
    public final ScreenRouter screenRouter;
    public final SelectionRequestFactory requestFactory;

    public PaymentFlowHandler(ClientHolder3 clientHolder, SelectionRequestFactory requestFactory, ScreenRouter screenRouter) {
        this.clientHolder = clientHolder;
        this.requestFactory = requestFactory;
        this.screenRouter = screenRouter;
    }

    /**
     * Hidden and loading options are never locked. Only selected and list states carry a lock
     * flag.
     */
    public static boolean isLocked(OptionsState optionsState) {
        if (optionsState instanceof OptionsSelected) {
            return ((OptionsSelected) optionsState).locked;
        }
        if (optionsState instanceof OptionsList) {
            return ((OptionsList) optionsState).locked;
        }
        if ((optionsState instanceof OptionsHidden) || (optionsState instanceof OptionsLoading)) {
            return false;
        }
        e3.c0_2.g();
        return false;
    }

    /**
     * Flips only the expanded flag and keeps lock, selection and options. Loading and hidden
     * states come back unchanged.
     */
    public static OptionsState toggleExpanded(OptionsState optionsState) {
        if (optionsState instanceof OptionsSelected) {
            OptionsSelected selected = (OptionsSelected) optionsState;
            return new OptionsSelected(!selected.expanded, selected.locked, selected.selectedItem, selected.options);
        }
        if (optionsState instanceof OptionsList) {
            OptionsList list = (OptionsList) optionsState;
            return new OptionsList(list.options, !list.expanded, list.locked);
        }
        if (optionsState instanceof OptionsLoading) {
            return optionsState;
        }
        if (optionsState instanceof OptionsHidden) {
            return optionsState;
        }
        e3.c0_2.g();
        return null;
    }

    /**
     * onState receives each new state, and onSkipped receives SelectionSkipped when nothing is
     * sent. onSubscribed receives the observer of a started request. If the options are not in a
     * selected state, none of the callbacks run.
     */
    public final void submitSelection(CheckoutState checkoutState, t5.l_2 onState, t5.l_2 onSkipped, t5.l_2 onSubscribed) {
        checkoutState.getClass();
        boolean isInvoice = checkoutState instanceof InvoiceCheckoutState;
        SelectionSkipped skipped = SelectionSkipped.INSTANCE;
        ClientHolder3 clientHolder = this.clientHolder;
        j5.n_2 emptyList = j5.n_2.g;
        SelectionRequestFactory requestFactory = this.requestFactory;
        if (isInvoice) {
            InvoiceCheckoutState invoiceState = (InvoiceCheckoutState) checkoutState;
            OptionsState optionsState = invoiceState.optionsState;
            if (optionsState instanceof OptionsSelected) {
                OptionsSelected selected = (OptionsSelected) optionsState;
                // Invoice and purchase checkouts are skipped while the selection is locked or a
                // request is already in progress.
                if (!selected.locked && !invoiceState.inProgress) {
                    // Loading is shown before the request starts and keeps the expanded flag, so
                    // the options look busy without collapsing.
                    onState.i(InvoiceCheckoutState.copy(invoiceState, null, new OptionsLoading(selected.expanded), null, null, null, 253));
                    InvoiceInfo invoice = invoiceState.invoice;
                    InvoiceId invoiceId = invoice.invoiceId;
                    OptionItem item = selected.selectedItem;
                    String key = item.key;
                    PurchaseId purchaseId = invoice.purchaseId;
                    int value = item.value;
                    PaymentMethodInfo methodInfo = invoiceState.methodInfo;
                    InvoiceSelectionCallback callback = new InvoiceSelectionCallback(onState, invoiceState, onSkipped, this, invoiceId);
                    requestFactory.getClass();
                    // The request is built with an empty list, not the chosen item. The item's key
                    // and value reach only the result handler.
                    SelectionRequest request = SelectionRequestFactory.create(purchaseId, emptyList, methodInfo);
                    clientHolder.getClass();
                    b8.e_2 loadCall = new b8.e_2(4, clientHolder, request);
                    m8.c_2 loadSingle = new m8.c_2(loadCall);
                    ClientCall clientCall = new ClientCall(6, clientHolder, request);
                    // The load call runs first and ClientCall is chained after it, both on the
                    // same request.
                    m8.h_2 chainedSingle = new m8.h_2(loadSingle, clientCall, 1);
                    i5.h_2 defaultScheduler = k8.f_2.a;
                    k8.b_2 scheduler = k8.f_2.b();
                    scheduler.getClass();
                    m8.j_2 observedSingle = new m8.j_2(chainedSingle, scheduler, 0);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(callback, 1);
                    // Invoice checkouts pass a fixed 3 where purchase checkouts pass the product's
                    // type code.
                    SelectionResultHandler resultHandler = new SelectionResultHandler(this, key, 3, invoiceId, value, 1);
                    l8.c_2 observer = new l8.c_2(callbackAdapter, resultHandler);
                    observedSingle.a(observer);
                    // The observer is handed over only after subscribing, so the caller never
                    // holds one for a request that has not started.
                    onSubscribed.i(observer);
                    return;
                }
                onSkipped.i(skipped);
                return;
            }
        } else if (checkoutState instanceof PurchaseCheckoutState) {
            PurchaseCheckoutState purchaseState = (PurchaseCheckoutState) checkoutState;
            PurchaseRecord purchase = purchaseState.purchase;
            OptionsState optionsState = purchaseState.optionsState;
            if (optionsState instanceof OptionsSelected) {
                int productTypeCode = ProductTypes.toCode(purchase.productType);
                OptionsSelected selected = (OptionsSelected) optionsState;
                if (!selected.locked && !purchaseState.inProgress) {
                    onState.i(PurchaseCheckoutState.copy(purchaseState, null, new OptionsLoading(selected.expanded), null, null, null, null, 4093));
                    InvoiceId invoiceId = purchase.invoiceId;
                    OptionItem item = selected.selectedItem;
                    String key = item.key;
                    PurchaseId purchaseId = purchase.purchaseId;
                    int value = item.value;
                    PaymentMethodInfo methodInfo = purchaseState.methodInfo;
                    PurchaseSelectionCallback callback = new PurchaseSelectionCallback(onState, purchaseState, onSkipped, this, productTypeCode, invoiceId);
                    requestFactory.getClass();
                    SelectionRequest request = SelectionRequestFactory.create(purchaseId, emptyList, methodInfo);
                    clientHolder.getClass();
                    b8.e_2 loadCall = new b8.e_2(4, clientHolder, request);
                    m8.c_2 loadSingle = new m8.c_2(loadCall);
                    ClientCall clientCall = new ClientCall(6, clientHolder, request);
                    m8.h_2 chainedSingle = new m8.h_2(loadSingle, clientCall, 1);
                    i5.h_2 defaultScheduler = k8.f_2.a;
                    k8.b_2 scheduler = k8.f_2.b();
                    scheduler.getClass();
                    m8.j_2 observedSingle = new m8.j_2(chainedSingle, scheduler, 0);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(callback, 1);
                    SelectionResultHandler resultHandler = new SelectionResultHandler(this, key, productTypeCode, invoiceId, value, 1);
                    l8.c_2 observer = new l8.c_2(callbackAdapter, resultHandler);
                    observedSingle.a(observer);
                    onSubscribed.i(observer);
                    return;
                }
                onSkipped.i(skipped);
                return;
            }
        } else if (checkoutState instanceof PurchaseConfirmState) {
            PurchaseConfirmState confirmState = (PurchaseConfirmState) checkoutState;
            PurchaseRecord purchase = confirmState.purchase;
            OptionsState optionsState = confirmState.optionsState;
            if (optionsState instanceof OptionsSelected) {
                int productTypeCode = ProductTypes.toCode(purchase.productType);
                OptionsSelected selected = (OptionsSelected) optionsState;
                // The confirm state checks only the lock and has no in-progress guard.
                if (selected.locked) {
                    onSkipped.i(skipped);
                    return;
                }
                onState.i(PurchaseConfirmState.copy(confirmState, null, new OptionsLoading(selected.expanded), null, null, false, null, 4093));
                InvoiceId invoiceId = purchase.invoiceId;
                OptionItem item = selected.selectedItem;
                String key = item.key;
                PurchaseId purchaseId = purchase.purchaseId;
                int value = item.value;
                PaymentMethodInfo methodInfo = confirmState.methodInfo;
                PurchaseSelectionCallback callback = new PurchaseSelectionCallback(onState, confirmState, onSkipped, this, productTypeCode, invoiceId);
                requestFactory.getClass();
                SelectionRequest request = SelectionRequestFactory.create(purchaseId, emptyList, methodInfo);
                clientHolder.getClass();
                b8.e_2 loadCall = new b8.e_2(4, clientHolder, request);
                m8.c_2 loadSingle = new m8.c_2(loadCall);
                ClientCall clientCall = new ClientCall(6, clientHolder, request);
                m8.h_2 chainedSingle = new m8.h_2(loadSingle, clientCall, 1);
                i5.h_2 defaultScheduler = k8.f_2.a;
                k8.b_2 scheduler = k8.f_2.b();
                scheduler.getClass();
                m8.j_2 observedSingle = new m8.j_2(chainedSingle, scheduler, 0);
                CallbackAdapter callbackAdapter = new CallbackAdapter(callback, 1);
                SelectionResultHandler resultHandler = new SelectionResultHandler(this, key, productTypeCode, invoiceId, value, 1);
                l8.c_2 observer = new l8.c_2(callbackAdapter, resultHandler);
                observedSingle.a(observer);
                onSubscribed.i(observer);
            }
        }
    }
}

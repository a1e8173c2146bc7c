package app.payment;

import kotlin.jvm.functions.Function1;
import observable.ObservableValue;
import payment.sheet.PaySheetAdapter;

/**
 * The pay sheet's method list: contentState holds the shown PaySheetContent, and a chosen method
 * is marked in it, tracked as "PaySheetPaymentMethodSelect" and handed to the component's method
 * selection (PaySheetAdapter kind 6).
 */
public final class MethodSelectionStore {
    public final PaymentComponent component;
    public final ObservableValue contentState;
    // The ids the selection event is sent with; null until the sheet's purchase is known, and
    // then no event is sent.
    public AnalyticsParamsHolder analyticsParams;

    public MethodSelectionStore(PaymentComponent component, Object initialContent) {
        component.getClass();
        this.component = component;
        this.contentState = new ObservableValue(initialContent);
    }

    // The callback the method list calls with the chosen PaymentMethod.
    public final Function1 selectionListener() {
        return new PaySheetAdapter(1, this, MethodSelectionStore.class, "selectMethod",
                "selectMethod(Lru/rustore/sdk/pay/internal/payment/domain/PaymentMethod;)V", 0, 0, 6);
    }

    public final void selectMethod(PaymentMethod method) {
        selectionListener().invoke(method);
    }
}

package app.payment;

import java.util.List;

import app.builders.MethodItemList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the methods a purchase offers into the rows of the purchase sheet's method list
 * (PurchaseCreationViewModel.onPurchaseLoaded). The component keeps one instance; the work is
 * static.
 */
public final class MethodListBuilder {

    /**
     * One row per method, in the order given. A row is selected when its method equals active,
     * except the PSP row (DefaultInstance) while the PSP consent is still needed: choosing it opens
     * the consent screen instead of selecting it (selectPaymentMethod). The third row flag carries
     * userUnauthorized; PaymentMethodsAdapter draws the SberPay row's alternative logo by it.
     */
    public static MethodItemList build(List methods, PaymentMethod active, boolean userUnauthorized, boolean needsConsent) {
        MethodItemList items = new MethodItemList(methods.size());
        for (Object element : methods) {
            PaymentMethod method = (PaymentMethod) element;
            boolean selected = Intrinsics.areEqual(method, active) && !(needsConsent && method instanceof DefaultInstance);
            items.add(new PaymentMethodItem(method, selected, userUnauthorized));
        }
        return items;
    }
}

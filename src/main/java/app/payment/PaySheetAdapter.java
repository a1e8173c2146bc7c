package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The purchase sheet's stream and flow callbacks, bound to its view model; kind picks the callback.
 * Not to be confused with payment.sheet.PaySheetAdapter, the function references of the whole
 * payment area.
 * <ul>
 * <li>3: keeps the observer of a payment flow the sheet started, so that onCleared disposes it.</li>
 * <li>10: an error of the session stream, handled like any other sheet error.</li>
 * <li>11: the session's user (a UserProfile or null) changed: the loaded sheet shows the new one.</li>
 * <li>12: new payment extras (PaymentMethodsResult) were published: a loaded product or
 * subscription sheet is rebuilt from them, so a granted PSP consent or a changed method list shows
 * at once. While the sheet still loads, its own request delivers the extras, unless that load
 * opened the PSP consent screen: then the extras reloaded after the user's answer build it.</li>
 * <li>13: the shared method selection changed: the sheet follows it unless it already shows that
 * method. Bound PSP cards are left out, since choosing one opens the consent screen.</li>
 * </ul>
 */
public final class PaySheetAdapter extends Lambda implements Function1 {
    public final PurchaseCreationViewModel viewModel;
    public final int kind;

    public PaySheetAdapter(PurchaseCreationViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PurchaseCreationViewModel viewModel = this.viewModel;
        Object state = viewModel.stateHolder.value;
        switch (this.kind) {
            case 3:
                viewModel.subscriptions.add(value);
                break;
            case 10:
                viewModel.handleError((Throwable) value);
                break;
            case 11: {
                UserProfile user = (UserProfile) value;
                // Bits 1, 2, 4, 8 and 64 keep every other field; the user field is replaced.
                if (state instanceof PurchasePaymentState) {
                    viewModel.stateHolder.setValue(PurchasePaymentState.copy((PurchasePaymentState) state, null, null, null, null, null, user, 79));
                } else if (state instanceof SberPaymentState) {
                    viewModel.stateHolder.setValue(SberPaymentState.copy((SberPaymentState) state, null, null, null, null, false, user, 535));
                }
                break;
            }
            case 12: {
                if (!(value instanceof PaymentMethodsResult)) {
                    break;
                }
                PaymentMethodsResult extras = (PaymentMethodsResult) value;
                // The flag passed last is the one onPurchaseLoaded stores inverted, so the rebuilt
                // state keeps it.
                if (state instanceof PurchasePaymentState) {
                    PurchasePaymentState purchaseState = (PurchasePaymentState) state;
                    viewModel.onPurchaseLoaded(extras, purchaseState.productPurchase, !purchaseState.showCoupon);
                } else if (state instanceof SberPaymentState) {
                    SberPaymentState subscriptionState = (SberPaymentState) state;
                    viewModel.onPurchaseLoaded(extras, subscriptionState.subscriptionContent, !subscriptionState.showBonuses);
                } else if (viewModel.awaitingConsent != null && extras.consentStatus != PermissionState.NOT_REQUESTED) {
                    // The first load opened the consent screen and built no sheet: the extras
                    // reloaded after the user's answer build it now.
                    ContentStateProductData loaded = viewModel.awaitingConsent;
                    viewModel.awaitingConsent = null;
                    viewModel.onPurchaseLoaded(extras, loaded.purchase, loaded.flag);
                }
                break;
            }
            default: {
                PaymentMethod method = (PaymentMethod) value;
                if (method == null || method instanceof BankMethod) {
                    break;
                }
                PaymentMethod shown = null;
                if (state instanceof ApplicationPurchaseContent) {
                    shown = ((ApplicationPurchaseContent) state).activePayMethod;
                } else if (state instanceof PurchasePaymentState) {
                    shown = ((PurchasePaymentState) state).activePayMethod;
                } else if (state instanceof SberPaymentState) {
                    shown = ((SberPaymentState) state).activePayMethod;
                }
                if (!Intrinsics.areEqual(shown, method)) {
                    viewModel.selectPaymentMethod(method);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

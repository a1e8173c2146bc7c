/*
 * Converts results from the RuStore pay SDK into the app's local types that the host API answers
 * with, choosing the conversion by the kind fixed at construction. invoke casts its argument to
 * the type its kind expects, so a value that does not match the kind throws ClassCastException,
 * and an unknown kind throws IllegalStateException. The list kinds build a new list in source
 * order, converting each element. Single results are copied field by field, with an absent order
 * id, payload or purchase time becoming null. Purchase types, dates and states are converted
 * through PurchaseMappers.
 */
package payment.sheet;

import java.util.ArrayList;
import java.util.List;

import app.pay.actions.LocalProductPurchaseResult;
import app.pay.actions.LocalSubscriptionPurchase;
import app.pay.actions.LocalSubscriptionStatus;
import app.purchase.mapping.PurchaseMappers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Date;

import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.BillingSubscription;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;

/**
 * Maps a payment result to what the host API answers: kind 1 a list of purchases, kind 2 a
 * completed product purchase, kind 3 a purchase, kind 4 the purchase availability (true when available), kind 5 the subscriptions (as
 * subscription purchases), kind 6 an acknowledgement
 * state.
 */
public final class DiffUpdate extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; only 1 to 6 have a conversion.
     */
    public final int kind;

    public DiffUpdate(int kind) {
        // Declares arity 1, as a one-argument Kotlin function.
        super(1);
        this.kind = kind;
    }

    private static LocalSubscriptionPurchase toLocalSubscription(BillingSubscription subscription) {
        OrderId orderId = subscription.getOrderId();
        DeveloperPayload payload = subscription.getDeveloperPayload();
        Date purchaseTime = subscription.getPurchaseTime();
        // Order id, purchase time and developer payload may be absent and then become null, while
        // the other wrappers are unwrapped directly. The status is matched by name, so a store
        // status with no local constant of the same name makes valueOf throw
        // IllegalArgumentException. The expiration date must be present because it is formatted
        // without a check.
        return new LocalSubscriptionPurchase(subscription.getPurchaseId().getValue(), subscription.getInvoiceId().getValue(),
                orderId != null ? orderId.getValue() : null, PurchaseMappers.toLocalPurchaseType(subscription.getPurchaseType()),
                LocalSubscriptionStatus.valueOf(subscription.getStatus().toString()), subscription.getDescription().getValue(),
                purchaseTime != null ? PurchaseMappers.formatDate(purchaseTime) : null, subscription.getPrice().getValue(),
                subscription.getAmountLabel().getValue(), subscription.getCurrency().getValue(),
                payload != null ? payload.getValue() : null, subscription.getSandbox(), subscription.getProductId().getValue(),
                PurchaseMappers.formatDate(subscription.getExpirationDate()), subscription.getGracePeriodEnabled(), null);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                List<Object> purchases = new ArrayList<>();
                // An empty input list gives an empty new list; the element order is kept.
                for (Object purchase : (List<?>) value) {
                    purchases.add(PurchaseMappers.toLocalPurchase((Purchase) purchase));
                }
                return purchases;
            }
            case 2: {
                ProductPurchaseResult result = (ProductPurchaseResult) value;
                OrderId orderId = result.getOrderId();
                // Here only the order id is optional; the quantity and sandbox flag are copied as
                // given.
                return new LocalProductPurchaseResult(orderId != null ? orderId.getValue() : null, result.getPurchaseId().getValue(),
                        result.getProductId().getValue(), result.getInvoiceId().getValue(), PurchaseMappers.toLocalPurchaseType(result.getPurchaseType()),
                        PurchaseMappers.toLocalProductType(result.getProductType()), result.getQuantity().getValue(), result.getSandbox());
            }
            case 3:
                return PurchaseMappers.toLocalPurchase((Purchase) value);
            case 4:
                // Any result other than the Available subtype, including null, maps to false.
                return value instanceof PurchaseAvailabilityResult.Available;
            case 5: {
                // The store's subscriptions answer as subscription purchases; they carry no
                // acknowledgement state.
                List<Object> subscriptions = new ArrayList<>();
                for (Object subscription : (List<?>) value) {
                    subscriptions.add(toLocalSubscription((BillingSubscription) subscription));
                }
                return subscriptions;
            }
            case 6:
                return PurchaseMappers.toLocalAcknowledgementState((AcknowledgementState) value);
            default:
                // A kind such as 0 or 7 reaches here, and the value is left unread.
                throw new IllegalStateException("No local type for the result of kind " + this.kind);
        }
    }
}

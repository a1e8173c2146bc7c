/*
 * Carries one product purchase across the Flutter channel as a flat list of sixteen values. toList
 * and fromList share fixed positions, so they must change together and stay in step with the Dart
 * side's order. The layout matches LocalSubscriptionPurchase up to index 12 but differs after it.
 */
package app.pay.actions;

import java.util.Arrays;
import java.util.List;

/**
 * A product purchase as the Dart side receives it.
 */
public final class LocalProductPurchase {
    public final String purchaseId;
    public final String invoiceId;
    public final String orderId;
    public final LocalPurchaseType purchaseType;
    /**
     * Index 4 holds a LocalProductStatus, where the subscription class puts a
     * LocalSubscriptionStatus.
     */
    public final LocalProductStatus status;
    public final String description;
    public final String purchaseTime;
    public final long price;
    public final String amountLabel;
    public final String currency;
    public final String developerPayload;
    public final boolean sandbox;
    public final String productId;
    /**
     * Index 13 is a long quantity; the subscription class has a String expirationDate at that
     * index, so feeding one class's list to the other's fromList fails a cast there.
     */
    public final long quantity;
    public final LocalProductType productType;
    public final LocalAcknowledgementState acknowledgementState;

    public LocalProductPurchase(String purchaseId, String invoiceId, String orderId, LocalPurchaseType purchaseType, LocalProductStatus status, String description, String purchaseTime, long price, String amountLabel, String currency, String developerPayload, boolean sandbox, String productId, long quantity, LocalProductType productType, LocalAcknowledgementState acknowledgementState) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.purchaseType = purchaseType;
        this.status = status;
        this.description = description;
        this.purchaseTime = purchaseTime;
        this.price = price;
        this.amountLabel = amountLabel;
        this.currency = currency;
        this.developerPayload = developerPayload;
        this.sandbox = sandbox;
        this.productId = productId;
        this.quantity = quantity;
        this.productType = productType;
        this.acknowledgementState = acknowledgementState;
    }

    public final List<Object> toList() {
        // Arrays.asList boxes price and quantity to Long and sandbox to Boolean; null strings and
        // enums are passed through as they are.
        return Arrays.asList(purchaseId, invoiceId, orderId, purchaseType, status, description, purchaseTime, price, amountLabel, currency, developerPayload, sandbox, productId, quantity, productType, acknowledgementState);
    }

    public static LocalProductPurchase fromList(List<Object> list) {
        // Positions 7 and 13 go through Number.longValue, so an Integer or a Long is accepted.
        // Position 11 is unboxed from Boolean, so a null there throws NullPointerException, as
        // does a null at 7 or 13. A wrong type throws ClassCastException, and a list shorter than
        // sixteen throws IndexOutOfBoundsException.
        return new LocalProductPurchase((String) list.get(0), (String) list.get(1), (String) list.get(2), (LocalPurchaseType) list.get(3), (LocalProductStatus) list.get(4), (String) list.get(5), (String) list.get(6), ((Number) list.get(7)).longValue(), (String) list.get(8), (String) list.get(9), (String) list.get(10), (Boolean) list.get(11), (String) list.get(12), ((Number) list.get(13)).longValue(), (LocalProductType) list.get(14), (LocalAcknowledgementState) list.get(15));
    }
}

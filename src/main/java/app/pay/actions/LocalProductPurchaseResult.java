/*
 * Eight-value list form of a completed product purchase for the Flutter channel. toList and
 * fromList share positions, which start with orderId rather than purchaseId as in
 * LocalProductPurchase.
 */
package app.pay.actions;

import java.util.Arrays;
import java.util.List;

/**
 * A completed product purchase (the purchase call's reply) as the Dart side receives it.
 */
public final class LocalProductPurchaseResult {
    public final String orderId;
    public final String purchaseId;
    public final String productId;
    public final String invoiceId;
    public final LocalPurchaseType purchaseType;
    public final LocalProductType productType;
    public final long quantity;
    public final boolean sandbox;

    /**
     * No argument is checked, so null strings or enums reach toList unchanged.
     */
    public LocalProductPurchaseResult(String orderId, String purchaseId, String productId, String invoiceId, LocalPurchaseType purchaseType, LocalProductType productType, long quantity, boolean sandbox) {
        this.orderId = orderId;
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
        this.productType = productType;
        this.quantity = quantity;
        this.sandbox = sandbox;
    }

    public final List<Object> toList() {
        return Arrays.asList(orderId, purchaseId, productId, invoiceId, purchaseType, productType, quantity, sandbox);
    }

    public static LocalProductPurchaseResult fromList(List<Object> list) {
        // Index 6 is read through Number, so an Integer or a Long both work. Index 7 is unboxed,
        // so a null sandbox throws NullPointerException.
        return new LocalProductPurchaseResult((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3), (LocalPurchaseType) list.get(4), (LocalProductType) list.get(5), ((Number) list.get(6)).longValue(), (Boolean) list.get(7));
    }
}

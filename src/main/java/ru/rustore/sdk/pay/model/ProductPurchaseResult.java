/*
 * Outcome of a finished product purchase: eight values stored once and read back through getters,
 * with no checks and identity-based equals.
 */
package ru.rustore.sdk.pay.model;

/**
 * A completed product purchase. orderId may be null.
 */
public final class ProductPurchaseResult {
    /**
     * Carries no status, price or purchase time; those values are held by ProductPurchase.
     */
    private final OrderId orderId;
    private final PurchaseId purchaseId;
    private final ProductId productId;
    private final InvoiceId invoiceId;
    private final PurchaseType purchaseType;
    private final ProductType productType;
    private final Quantity quantity;
    /**
     * A primitive here, while ProductPurchaseException keeps sandbox as a Boolean that may be
     * null.
     */
    private final boolean sandbox;

    /**
     * Parameter order begins with orderId, unlike ProductPurchase, and every argument is stored
     * without a null check, including those the class comment does not call optional.
     */
    public ProductPurchaseResult(OrderId orderId, PurchaseId purchaseId, ProductId productId, InvoiceId invoiceId, PurchaseType purchaseType, ProductType productType, Quantity quantity, boolean sandbox) {
        this.orderId = orderId;
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
        this.productType = productType;
        this.quantity = quantity;
        this.sandbox = sandbox;
    }

    public final OrderId getOrderId() {
        return orderId;
    }

    public final PurchaseId getPurchaseId() {
        return purchaseId;
    }

    public final ProductId getProductId() {
        return productId;
    }

    public final InvoiceId getInvoiceId() {
        return invoiceId;
    }

    public final PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public final ProductType getProductType() {
        return productType;
    }

    public final Quantity getQuantity() {
        return quantity;
    }

    public final boolean getSandbox() {
        return sandbox;
    }
}

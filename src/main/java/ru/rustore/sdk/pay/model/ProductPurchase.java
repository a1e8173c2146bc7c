/*
 * Immutable record of one product purchase, and one of the Purchase implementations alongside
 * SubscriptionPurchase. Each constructor argument goes straight into a final field and comes back
 * unchanged from its getter. It shares its first thirteen values, in the same order, with
 * SubscriptionPurchase, though status uses a different enum. After those, it adds quantity and
 * productType where the subscription has expiration and grace-period data, and both classes end
 * with acknowledgementState.
 */
package ru.rustore.sdk.pay.model;

import java.util.Date;

/**
 * equals and hashCode are not overridden, so two purchases with identical data compare as
 * different objects.
 */
public final class ProductPurchase implements Purchase {
    private final PurchaseId purchaseId;
    private final InvoiceId invoiceId;
    private final OrderId orderId;
    private final PurchaseType purchaseType;
    /**
     * Uses ProductPurchaseStatus rather than SubscriptionPurchaseStatus, so the two purchase kinds
     * have separate sets of states.
     */
    private final ProductPurchaseStatus status;
    private final Description description;
    /**
     * The Date is kept as passed, not copied, so getPurchaseTime returns the caller's object, or
     * null when the purchase time is absent.
     */
    private final Date purchaseTime;
    private final Price price;
    private final AmountLabel amountLabel;
    private final Currency currency;
    private final DeveloperPayload developerPayload;
    /**
     * A primitive boolean, so it cannot be null even where other fields can.
     */
    private final boolean sandbox;
    private final ProductId productId;
    private final Quantity quantity;
    private final ProductType productType;
    private final AcknowledgementState acknowledgementState;

    /**
     * orderId, purchaseType, purchaseTime, developerPayload, productType and acknowledgementState
     * may be null.
     */
    public ProductPurchase(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, PurchaseType purchaseType, ProductPurchaseStatus status, Description description, Date purchaseTime, Price price, AmountLabel amountLabel, Currency currency, DeveloperPayload developerPayload, boolean sandbox, ProductId productId, Quantity quantity, ProductType productType, AcknowledgementState acknowledgementState) {
        // No argument is validated; the nullable ones listed above and any other object argument
        // are stored as they are.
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

    public final PurchaseId getPurchaseId() {
        return purchaseId;
    }

    public final InvoiceId getInvoiceId() {
        return invoiceId;
    }

    public final OrderId getOrderId() {
        return orderId;
    }

    public final PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public final ProductPurchaseStatus getStatus() {
        return status;
    }

    public final Description getDescription() {
        return description;
    }

    public final Date getPurchaseTime() {
        return purchaseTime;
    }

    public final Price getPrice() {
        return price;
    }

    public final AmountLabel getAmountLabel() {
        return amountLabel;
    }

    public final Currency getCurrency() {
        return currency;
    }

    public final DeveloperPayload getDeveloperPayload() {
        return developerPayload;
    }

    public final boolean getSandbox() {
        return sandbox;
    }

    public final ProductId getProductId() {
        return productId;
    }

    public final Quantity getQuantity() {
        return quantity;
    }

    public final ProductType getProductType() {
        return productType;
    }

    /**
     * Returns null when no acknowledgement state was given.
     */
    public final AcknowledgementState getAcknowledgementState() {
        return acknowledgementState;
    }
}

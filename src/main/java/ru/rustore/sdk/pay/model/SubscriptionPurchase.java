/*
 * Immutable record of one subscription purchase, and the Purchase implementation besides
 * ProductPurchase. Each constructor argument is stored in a final field and returned unchanged by
 * its getter. Its fields match BillingSubscription one for one except the last, which is
 * acknowledgementState in place of a subscription token. It shares its first thirteen fields with
 * ProductPurchase.
 */
package ru.rustore.sdk.pay.model;

import java.util.Date;

/**
 * Neither equals nor hashCode is overridden, so comparison is by object identity.
 */
public final class SubscriptionPurchase implements Purchase {
    private final PurchaseId purchaseId;
    private final InvoiceId invoiceId;
    private final OrderId orderId;
    private final PurchaseType purchaseType;
    /**
     * Status comes from SubscriptionPurchaseStatus, whose states differ from the product ones.
     */
    private final SubscriptionPurchaseStatus status;
    private final Description description;
    private final Date purchaseTime;
    private final Price price;
    private final AmountLabel amountLabel;
    private final Currency currency;
    private final DeveloperPayload developerPayload;
    private final boolean sandbox;
    private final ProductId productId;
    /**
     * Kept as the passed Date object, with no copy and no check that it falls after purchaseTime.
     */
    private final Date expirationDate;
    /**
     * A primitive, so it always has a value even where purchaseTime or acknowledgementState are
     * null.
     */
    private final boolean gracePeriodEnabled;
    private final AcknowledgementState acknowledgementState;

    /**
     * orderId, purchaseType, purchaseTime, developerPayload and acknowledgementState may be null.
     */
    public SubscriptionPurchase(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, PurchaseType purchaseType, SubscriptionPurchaseStatus status, Description description, Date purchaseTime, Price price, AmountLabel amountLabel, Currency currency, DeveloperPayload developerPayload, boolean sandbox, ProductId productId, Date expirationDate, boolean gracePeriodEnabled, AcknowledgementState acknowledgementState) {
        // No validation: any object argument, beyond the five the constructor comment lists, can
        // be null and is returned as such by its getter.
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
        this.expirationDate = expirationDate;
        this.gracePeriodEnabled = gracePeriodEnabled;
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

    public final SubscriptionPurchaseStatus getStatus() {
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

    public final Date getExpirationDate() {
        return expirationDate;
    }

    public final boolean getGracePeriodEnabled() {
        return gracePeriodEnabled;
    }

    public final AcknowledgementState getAcknowledgementState() {
        // Null when no acknowledgement state was supplied.
        return acknowledgementState;
    }
}

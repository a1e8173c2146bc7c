/*
 * Immutable snapshot of one subscription purchase: the constructor stores each argument, and each
 * getter hands it back unchanged. It carries the same first fifteen values, in the same order, as
 * SubscriptionPurchase, but ends with a SubscriptionToken instead of an acknowledgement state. It
 * does not implement Purchase, so it cannot be passed where a Purchase is expected. Since equals
 * and hashCode are not overridden, two instances compare by identity.
 */
package ru.rustore.sdk.pay.model;

import java.util.Date;

/**
 * A subscription paid through the billing service. orderId and developerPayload may be null.
 */
public final class BillingSubscription {
    private final PurchaseId purchaseId;
    private final InvoiceId invoiceId;
    private final OrderId orderId;
    private final PurchaseType purchaseType;
    private final SubscriptionPurchaseStatus status;
    private final Description description;
    /**
     * Stored as the passed Date object, not a copy, so getPurchaseTime returns that same object;
     * the same holds for expirationDate.
     */
    private final Date purchaseTime;
    private final Price price;
    private final AmountLabel amountLabel;
    private final Currency currency;
    private final DeveloperPayload developerPayload;
    /**
     * A primitive, so unlike the wrapper fields it always has a value, false unless the caller
     * passes true.
     */
    private final boolean sandbox;
    private final ProductId productId;
    private final Date expirationDate;
    private final boolean gracePeriodEnabled;
    private final SubscriptionToken subscriptionToken;

    /**
     * No argument is checked; null reaches the field for any object parameter, not only the two
     * that the class comment names.
     */
    public BillingSubscription(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, PurchaseType purchaseType, SubscriptionPurchaseStatus status, Description description, Date purchaseTime, Price price, AmountLabel amountLabel, Currency currency, DeveloperPayload developerPayload, boolean sandbox, ProductId productId, Date expirationDate, boolean gracePeriodEnabled, SubscriptionToken subscriptionToken) {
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
        this.subscriptionToken = subscriptionToken;
    }

    public PurchaseId getPurchaseId() { return purchaseId; }
    public InvoiceId getInvoiceId() { return invoiceId; }
    public OrderId getOrderId() { return orderId; }
    public PurchaseType getPurchaseType() { return purchaseType; }
    public SubscriptionPurchaseStatus getStatus() { return status; }
    public Description getDescription() { return description; }
    public Date getPurchaseTime() { return purchaseTime; }
    public Price getPrice() { return price; }
    public AmountLabel getAmountLabel() { return amountLabel; }
    public Currency getCurrency() { return currency; }
    public DeveloperPayload getDeveloperPayload() { return developerPayload; }
    public boolean getSandbox() { return sandbox; }
    public ProductId getProductId() { return productId; }
    public Date getExpirationDate() { return expirationDate; }
    public boolean getGracePeriodEnabled() { return gracePeriodEnabled; }
    public SubscriptionToken getSubscriptionToken() { return subscriptionToken; }
}

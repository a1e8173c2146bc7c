/*
 * Stores ten catalogue values from one constructor call. The class declares no getters, and equals
 * keeps Object's identity comparison.
 */
package ru.rustore.sdk.pay.model;

/**
 * A product of the catalogue. price, promoImageUrl, description and subscriptionInfo may be null.
 */
public final class Product {
    private final ProductId productId;
    private final ProductType type;
    private final AmountLabel amountLabel;
    /**
     * The field is a Price wrapper rather than an int, which is what lets it be null here.
     */
    private final Price price;
    private final Currency currency;
    private final Url imageUrl;
    private final Url promoImageUrl;
    private final Title title;
    private final Description description;
    private final SubscriptionInfo subscriptionInfo;

    /**
     * Nothing is checked: null reaches any field, not just the four that the class comment allows.
     */
    public Product(ProductId productId, ProductType type, AmountLabel amountLabel, Price price, Currency currency, Url imageUrl, Url promoImageUrl, Title title, Description description, SubscriptionInfo subscriptionInfo) {
        this.productId = productId;
        this.type = type;
        this.amountLabel = amountLabel;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.promoImageUrl = promoImageUrl;
        this.title = title;
        this.description = description;
        this.subscriptionInfo = subscriptionInfo;
    }
}

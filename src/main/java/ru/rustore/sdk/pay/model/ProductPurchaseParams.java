/*
 * Request object describing what to buy; only productId is checked, and each getter returns its
 * field as stored.
 */
package ru.rustore.sdk.pay.model;

/**
 * What to buy. Every field but productId may be null.
 */
public final class ProductPurchaseParams {
    private final ProductId productId;
    private final Quantity quantity;
    private final OrderId orderId;
    private final DeveloperPayload developerPayload;
    /**
     * appUserId and appUserEmail are stored independently; neither requires the other.
     */
    private final AppUserId appUserId;
    private final AppUserEmail appUserEmail;

    public ProductPurchaseParams(ProductId productId, Quantity quantity, OrderId orderId, DeveloperPayload developerPayload, AppUserId appUserId, AppUserEmail appUserEmail) {
        // Fails with NullPointerException before any field is assigned when productId is null.
        productId.getClass();
        this.productId = productId;
        // No default is filled in: a null quantity stays null, and getQuantity returns it as null.
        this.quantity = quantity;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
        this.appUserId = appUserId;
        this.appUserEmail = appUserEmail;
    }

    public final AppUserEmail getAppUserEmail() {
        return appUserEmail;
    }

    public final ProductId getProductId() {
        return productId;
    }

    public final Quantity getQuantity() {
        return quantity;
    }

    public final OrderId getOrderId() {
        return orderId;
    }

    public final DeveloperPayload getDeveloperPayload() {
        return developerPayload;
    }

    public final AppUserId getAppUserId() {
        return appUserId;
    }
}

/*
 * Immutable record of one catalogue product from the reply. equals, hashCode and toString cover
 * all ten fields null-safely, so it can be compared across replies or used as a map key.
 * PrimaryService.parse turns a type string like productType into ProductType.
 */
package app.payment;

import java.util.Objects;

/**
 * One catalogue product as the reply gives it. price, promoUrl, description and subscriptionInfo
 * may be null; subscriptionInfo is null for a one-time product.
 */
public final class ProductDto {
    public final String productId;
    public final String productType;
    public final String amountLabel;
    /**
     * Boxed so that an absent price stays null. amountLabel carries the ready text form
     * separately.
     */
    public final Integer price;
    public final String currency;
    public final String url;
    public final String promoUrl;
    public final String title;
    public final String description;
    /**
     * Null for a one-time product. Equality and hashing rely on SubscriptionInfo3's own equals and
     * hashCode.
     */
    public final SubscriptionInfo3 subscriptionInfo;

    public ProductDto(String productId, String productType, String amountLabel, Integer price, String currency, String url,
                      String promoUrl, String title, String description, SubscriptionInfo3 subscriptionInfo) {
        this.productId = productId;
        this.productType = productType;
        this.amountLabel = amountLabel;
        this.price = price;
        this.currency = currency;
        this.url = url;
        this.promoUrl = promoUrl;
        this.title = title;
        this.description = description;
        this.subscriptionInfo = subscriptionInfo;
    }

    @Override
    public final boolean equals(Object other) {
        // null instanceof is false, so this also rejects null.
        if (!(other instanceof ProductDto)) {
            return false;
        }
        ProductDto dto = (ProductDto) other;
        // Each pair is compared with Objects.equals, so two null fields count as equal and a
        // single null makes the records unequal.
        return Objects.equals(this.productId, dto.productId) && Objects.equals(this.productType, dto.productType)
                && Objects.equals(this.amountLabel, dto.amountLabel) && Objects.equals(this.price, dto.price)
                && Objects.equals(this.currency, dto.currency) && Objects.equals(this.url, dto.url)
                && Objects.equals(this.promoUrl, dto.promoUrl) && Objects.equals(this.title, dto.title)
                && Objects.equals(this.description, dto.description) && Objects.equals(this.subscriptionInfo, dto.subscriptionInfo);
    }

    @Override
    public final int hashCode() {
        // Objects.hash takes the fields in declaration order and counts each null as 0. Records
        // that are equal under equals therefore hash alike.
        return Objects.hash(this.productId, this.productType, this.amountLabel, this.price, this.currency, this.url,
                this.promoUrl, this.title, this.description, this.subscriptionInfo);
    }

    @Override
    public final String toString() {
        // Nested values appear through their own toString, and a null field prints as "null".
        return "ProductDto(productId=" + this.productId + ", productType=" + this.productType + ", amountLabel=" + this.amountLabel
                + ", price=" + this.price + ", currency=" + this.currency + ", url=" + this.url + ", promoUrl=" + this.promoUrl
                + ", title=" + this.title + ", description=" + this.description + ", subscriptionInfo=" + this.subscriptionInfo + ')';
    }
}

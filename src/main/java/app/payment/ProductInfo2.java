/*
 * Immutable product description with id, title, image address and an optional list of subscription
 * tariffs. It provides field-wise equality, hashing and a text form labeled ProductInfoDto. The
 * three strings are not checked for null, but equals and hashCode call methods on them, so they
 * must be set for those to work.
 */
package app.payment;

import java.util.List;

public final class ProductInfo2 {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final List subscriptionTariffs;

    /**
     * The kotlin.collections.builders.ListBuilder argument is stored in a List field, so it must be a List.
     */
    public ProductInfo2(String id, String title, String imageUrl, kotlin.collections.builders.ListBuilder subscriptionTariffs) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.subscriptionTariffs = subscriptionTariffs;
    }

    public final boolean equals(Object other) {
        // The same instance skips all field checks and falls through to return true.
        if (this != other) {
            if (!(other instanceof ProductInfo2)) {
                return false;
            }
            ProductInfo2 productInfoDto = (ProductInfo2) other;
            // id, title and imageUrl are compared with equals and would throw on null. Tariffs go
            // through Intrinsics.areEqual.
            if (!this.id.equals(productInfoDto.id) || !this.title.equals(productInfoDto.title) || !this.imageUrl.equals(productInfoDto.imageUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.subscriptionTariffs, productInfoDto.subscriptionTariffs)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, title and imageUrl with multiplier 31, then adds the tariff list hash, or 0
        // when the list is null. A null string field throws here.
        int hashCode = ((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31;
        List tariffs = this.subscriptionTariffs;
        return hashCode + (tariffs == null ? 0 : tariffs.hashCode());
    }

    public final String toString() {
        StringBuilder t = new StringBuilder("ProductInfoDto(id=");
        t.append(this.id);
        t.append(", title=");
        t.append(this.title);
        t.append(", imageUrl=");
        t.append(this.imageUrl);
        t.append(", subscriptionTariffs=");
        t.append(this.subscriptionTariffs);
        t.append(')');
        return t.toString();
    }
}

/*
 * Holds a purchase id, product type and status value as strings, exposing value a second time as
 * product. Equality, hashing and text use the three constructor strings.
 */
package app.payment;

public final class PurchaseStatusDto {

    public final String purchaseId;
    public final String productType;
    public final String value;
    // value under the name the status parser reads it by.
    public final String product;

    public PurchaseStatusDto(String purchaseId, String productType, String value) {
        this.purchaseId = purchaseId;
        this.productType = productType;
        this.value = value;
        this.product = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PurchaseStatusDto) {
                PurchaseStatusDto purchaseStatusDto = (PurchaseStatusDto) o;
                // equals is called on this instance's fields, so they must be non-null, while the
                // other object's fields may be null.
                if (!this.purchaseId.equals(purchaseStatusDto.purchaseId) || !this.productType.equals(purchaseStatusDto.productType) || !this.value.equals(purchaseStatusDto.value)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // purchaseId.hashCode()*31 goes through HashUtils.combine with productType, then value's
        // hash is added.
        return hashing.HashUtils.combine(this.productType, this.purchaseId.hashCode() * 31, 31) + this.value.hashCode();
    }

    @Override
    public String toString() {
        return common.PrefKeys.closeField(new StringBuilder("PurchaseStatusDto(purchaseId=").append(this.purchaseId).append(", productType=").append(this.productType).append(", value="), this.value, ')');
    }
}

/*
 * Successful purchase result wrapping one non-null PurchaseRecord, exposed as both value and
 * purchase. Equality, hashing and text use only value.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;


public final class Success implements PurchaseResult {
    public final PurchaseRecord value;
    // The record under the name the purchase result mapper reads it by.
    public final PurchaseRecord purchase;

    public Success(PurchaseRecord purchaseRecord) {
        purchaseRecord.getClass();
        this.value = purchaseRecord;
        this.purchase = purchaseRecord;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        // Records are compared with Intrinsics.areEqual, which tolerates nulls, although the
        // constructor already rejects a null record.
        return Intrinsics.areEqual(this.value, success.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}

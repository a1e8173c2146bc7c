package app.payment;

import app.lang.ObjectUtils;

/**
 * Successful result wrapping a non-null record. Equality and hash follow the record's own.
 */
public final class Success implements PurchaseResult {
    public final PurchaseRecord value;

    public Success(PurchaseRecord purchaseRecord) {
        purchaseRecord.getClass();
        this.value = purchaseRecord;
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
        return ObjectUtils.areEqual(this.value, success.value);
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

/*
 * Wraps a purchase ID string as a value object whose equality, hash and text all come from that
 * string.
 */
package app.payment;

import common.PrefKeys;

public final class PurchaseIdDto {
    public final String id;

    public PurchaseIdDto(String str) {
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another PurchaseIdDto with an equal id; a null id on this side would
            // throw.
            return (obj instanceof PurchaseIdDto) && this.id.equals(((PurchaseIdDto) obj).id);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return PrefKeys.describe(new StringBuilder("PurchaseIdDto(id="), this.id, ')');
    }
}

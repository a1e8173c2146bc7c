/*
 * Final holder for one PurchaseStore, fixed when it is constructed.
 */
package app.payment;

public final class ValueHolder {
    public final PurchaseStore value;

    public ValueHolder(PurchaseStore value) {
        this.value = value;
    }
}

package app.payment;

/**
 * Holds the store of the payment session's operation id.
 */
public final class OperationIdHolder {
    public final OperationIdStore store;

    public OperationIdHolder(OperationIdStore store) {
        store.getClass();
        this.store = store;
    }
}

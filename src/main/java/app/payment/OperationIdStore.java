package app.payment;

/**
 * The payment session's operation id; PaymentParamsProvider creates it on first use, under this
 * store's lock, and reuses it for the whole session.
 */
public final class OperationIdStore {
    public String operationId;
}

package app.payment;

public final class PurchaseSession {
    public final PurchaseTypeParser request;
    public final ErrorReporterHolder purchaseState;

    /**
     * Both parts are required, and getClass() throws NullPointerException on null.
     */
    public PurchaseSession(PurchaseTypeParser request, ErrorReporterHolder purchaseState) {
        request.getClass();
        purchaseState.getClass();
        this.request = request;
        this.purchaseState = purchaseState;
    }
}

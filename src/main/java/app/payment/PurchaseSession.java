package app.payment;

public final class PurchaseSession {
    public final PurchaseTypeParser request;
    public final ErrorReporterHolder purchaseState;
    // The same parser under the name the payment mappers read the purchase type through.
    public final PurchaseTypeParser purchaseTypeMapper;

    /**
     * Both parts are required, and getClass() throws NullPointerException on null.
     */
    public PurchaseSession(PurchaseTypeParser request, ErrorReporterHolder purchaseState) {
        request.getClass();
        purchaseState.getClass();
        this.request = request;
        this.purchaseState = purchaseState;
        this.purchaseTypeMapper = request;
    }
}

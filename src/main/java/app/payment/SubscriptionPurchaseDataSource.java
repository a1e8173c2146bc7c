package app.payment;

/**
 * Where the purchase sheet requests the purchases started with a preferred purchase type: the
 * component's request executor (PurchaseCreationViewModel calls its createRequest).
 */
public final class SubscriptionPurchaseDataSource {
    public final RequestExecutor executor;

    public SubscriptionPurchaseDataSource(RequestExecutor executor) {
        this.executor = executor;
    }

    /** The data source of the current component; its executor is null while there is none. */
    public static SubscriptionPurchaseDataSource ofCurrentComponent() {
        PaymentComponent component = PaymentComponent.instance;
        return new SubscriptionPurchaseDataSource(component != null ? (RequestExecutor) component.lazyRequestExecutor.getValue() : null);
    }
}

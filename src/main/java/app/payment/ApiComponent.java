package app.payment;

/**
 * The payment-extras request's parts: the network it runs on, the reply's mapper, and the holder the
 * mapped result is published to (PaymentExtrasProvider, PaymentSheetLambda kind 26).
 */
public final class ApiComponent {
    public final PaymentNetwork paymentNetwork;
    public final PaymentExtrasDto mapper;
    public final StateHolder stateHolder;
    // The same holder under the name the purchase sheet observes the extras by.
    public final StateHolder state;

    public ApiComponent(PaymentNetwork paymentNetwork, PaymentExtrasDto mapper, StateHolder stateHolder) {
        this.paymentNetwork = paymentNetwork;
        this.mapper = mapper;
        this.stateHolder = stateHolder;
        this.state = stateHolder;
        this.providerHolder = stateHolder;
    }

    // The holder under the name the purchase start clears it through (PurchaseStarter).
    public final StateHolder providerHolder;
}

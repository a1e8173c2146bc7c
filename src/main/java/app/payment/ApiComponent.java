package app.payment;

/**
 * The payment-extras request's parts: the network it runs on, the reply's mapper, and the holder the
 * mapped result is published to (PaymentExtrasProvider, PaymentSheetLambda kind 26).
 */
public final class ApiComponent {
    public final PaymentNetwork paymentNetwork;
    public final PaymentExtrasDto mapper;
    public final StateHolder stateHolder;

    public ApiComponent(PaymentNetwork paymentNetwork, PaymentExtrasDto mapper, StateHolder stateHolder) {
        this.paymentNetwork = paymentNetwork;
        this.mapper = mapper;
        this.stateHolder = stateHolder;
    }
}

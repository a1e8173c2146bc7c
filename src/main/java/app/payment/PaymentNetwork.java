package app.payment;

/**
 * The payment-extras side of the network: the connection that sends the request and the parser of
 * its reply (ViewStateHandler kind 4).
 */
public final class PaymentNetwork {
    public final PaymentConnection connection;
    public final PaymentStore2 extrasParser;

    public PaymentNetwork(PaymentConnection connection, PaymentStore2 extrasParser) {
        connection.getClass();
        extrasParser.getClass();
        this.connection = connection;
        this.extrasParser = extrasParser;
    }
}

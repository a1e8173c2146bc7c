package app.payment;

/**
 * DependencyProvider type 2: builds payment requests for the network client, with the headers from the headers provider.
 */
public final class PaymentRequestFactory {
    public final NetworkClient client;
    public final RequestHeadersProvider headersProvider;

    public PaymentRequestFactory(NetworkClient client, RequestHeadersProvider headersProvider) {
        client.getClass();
        headersProvider.getClass();
        this.client = client;
        this.headersProvider = headersProvider;
    }
}

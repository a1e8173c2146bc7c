package app.payment;

import java.util.Collections;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The billing server's public keys as the server lists them: GET api/v1/keys/public through the
 * unauthenticated client against the current session's payment base URL, and the reply's "body"
 * read as key id to key (PaymentSheetLambda kind 22). DataSource stores what this loads.
 */
public final class PublicKeysStore {

    // Nothing is requested until the returned single is subscribed.
    public final single.AbstractSingle load() {
        single.ResponseMapper baseUrl = new single.ResponseMapper(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return currentBaseUrl();
            }
        });
        single.SingleSource response = new single.SingleSource(baseUrl, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object url) {
                PaymentApiClient client = (PaymentApiClient) component().paymentApiClient.getValue();
                return client.request((String) url, (RequestParams) ServiceFactory3.PUBLIC_KEYS_API.c());
            }
        }, 1);
        return reactive.CloseableUtils.map(response, new PaymentSheetLambda(22, new ParamsHolder(Collections.emptyMap())));
    }

    // Without a payment session there is no base URL, and loading fails.
    static String currentBaseUrl() {
        Object session = ((PurchaseStore) component().lazyV4.getValue()).selection.ref.get();
        if (!(session instanceof PaymentWebConfig)) {
            throw new RuStorePaymentException.RuStorePaymentCommonException("No payment session to load the public keys for", null, 2, null);
        }
        return ((PaymentWebConfig) session).getPaymentBaseUrl();
    }

    static PaymentComponent component() {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        return component;
    }
}

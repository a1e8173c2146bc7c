package app.payment;

import kotlin.collections.MapsKt;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;

/**
 * Builds the payment-extras request of a purchase (its payment methods, discount and PSP consent,
 * parsed by ViewStateHandler kind 4): a GET for the purchase with the sheet's theme and, when the
 * device location gave one, the country code. The request is built when the ResponseMapper around
 * this call is subscribed; the connection's executor then runs it.
 *
 * The endpoint is inferred from the purchase paths of PurchaseRequest; the published path is not
 * in the code.
 */
public final class PaymentSessionCall extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PurchaseId purchaseId;
    public final SdkTheme theme;
    // The country code from geocoding the last known location, or null.
    public final String countryCode;
    public final PaymentConnection connection;

    public PaymentSessionCall(PurchaseId purchaseId, SdkTheme theme, String countryCode, PaymentConnection connection, int kind) {
        super(0);
        purchaseId.getClass();
        this.kind = kind;
        this.purchaseId = purchaseId;
        this.theme = theme;
        this.countryCode = countryCode;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        StringBuilder path = new StringBuilder("api/v1/purchases/");
        path.append(this.purchaseId.getValue());
        path.append("/extras");
        // The theme lets the backend pick light or dark method icons.
        char separator = '?';
        if (this.theme != null) {
            path.append(separator).append("theme=").append(this.theme.name());
            separator = '&';
        }
        // Without a location no country is sent, and the backend falls back to its default.
        if (this.countryCode != null && !this.countryCode.isEmpty()) {
            path.append(separator).append("countryCode=").append(this.countryCode);
        }
        return new GetPurchaseRequest(path.toString(), MapsKt.emptyMap());
    }
}

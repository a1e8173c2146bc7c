/*
 * Decides whether the loyalty feature is on from the "featureLoyaltyEnabled" parameter of the
 * payment configuration held by the loyalty source's session. Only an OtherSelected configuration
 * supplies parameters. PaymentSettings, WebPaymentConfig or no configuration at all fall back to
 * an empty map and so to false. Any other configuration type is reported through
 * Diagnostics.unreachable and yields null instead of a state.
 */
package app.payment;

import diagnostics.Diagnostics;
import kotlin.collections.MapsKt;
import java.util.Map;


public final class LoyaltyChecker {
    public final PurchaseStateHolder appState;
    public final LoyaltyConfigSource loyaltyConfig;

    public LoyaltyChecker(PurchaseStateHolder purchaseStateHolder, LoyaltyConfigSource loyaltyConfigSource) {
        purchaseStateHolder.getClass();
        loyaltyConfigSource.getClass();
        this.appState = purchaseStateHolder;
        this.loyaltyConfig = loyaltyConfigSource;
    }

    public final LoyaltyState loyaltyEnabled() {
        Map map;
        PaymentWebConfig config = (PaymentWebConfig) this.loyaltyConfig.session.ref.get();
        if (config instanceof OtherSelected) {
            map = ((OtherSelected) config).params;
        } else {
            // An unexpected configuration is reported; a missing one falls back to no parameters.
            if (!(config instanceof PaymentSettings || config instanceof WebPaymentConfig) && config != null) {
                Diagnostics.unreachable();
                return null;
            }
            map = MapsKt.emptyMap();
        }
        this.loyaltyConfig.getClass();
        // parseBoolean ignores case and tolerates null: "true" or "TRUE" give true, while "yes",
        // "1" or a missing key give false.
        return new LoyaltyState(Boolean.parseBoolean((String) map.get("featureLoyaltyEnabled")));
    }
}

package app.payment;

import java.util.Map;

import app.collection.CollectionUtils3;
import app.diagnostics.Diagnostics;

public final class LoyaltyChecker {
    public final PurchaseStateHolder appState;
    public final LoyaltyConfigSource loyaltyConfig;

    public LoyaltyChecker(PurchaseStateHolder purchaseStateHolder, LoyaltyConfigSource loyaltyConfigSource) {
        purchaseStateHolder.getClass();
        loyaltyConfigSource.getClass();
        this.appState = purchaseStateHolder;
        this.loyaltyConfig = loyaltyConfigSource;
    }

    /**
     * Returns null for an unrecognized config type. Otherwise the flag is true only when the
     * parameter is "true", ignoring case.
     */
    public final LoyaltyState loyaltyEnabled() {
        Map map;
        PaymentWebConfig config = (PaymentWebConfig) this.appState.store.state.current.get();
        if (config instanceof OtherSelected) {
            map = ((OtherSelected) config).params;
        } else {
            // An unexpected configuration is reported; a missing one falls back to no parameters.
            if (!(config instanceof PaymentSettings || config instanceof WebPaymentConfig) && config != null) {
                Diagnostics.warn();
                return null;
            }
            // Settings, web configs and a null config all read an empty map, so the flag is false.
            map = CollectionUtils3.EMPTY_MAP;
        }
        this.loyaltyConfig.getClass();
        // A missing parameter is null, and parseBoolean turns null or any text other than "true"
        // into false.
        return new LoyaltyState(Boolean.parseBoolean((String) map.get("featureLoyaltyEnabled")));
    }
}

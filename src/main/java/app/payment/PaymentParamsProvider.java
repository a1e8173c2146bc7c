/*
 * Builds the parameter maps sent with payment events. getCommonParams gathers SDK identity, a
 * per-session operation id, sheet type, store presence, sandbox mode, package name, payment flow
 * and app version from the injected holders; getLoyaltyParams and getPointsParams report the
 * user's loyalty-points choice. The remaining methods are alternative names returning one of these
 * three maps, each call computing it afresh from the current holder state.
 */
package app.payment;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public final class PaymentParamsProvider {
    public final PlatformResolver sdkInfoProvider;
    public final OperationIdHolder operationIdHolder;
    public final StoreEnvironment storeEnvironment;
    public final WalletStatusProvider paymentModeProvider;
    public final ResultHolder resultHolder;
    public final SourceHolder appInfoProvider;
    public final LoyaltyStateHolder loyaltyStateHolder;
    public final LoyaltyAvailabilityProvider loyaltyAvailabilityProvider;
    public final PurchaseHolder purchaseHolder;
    public final Context context;
    // The SDK info source under the name the SDK-info event reads it by (ModuleFactory kind 0).
    public final PlatformResolver sdkInfoHolder;

    public PaymentParamsProvider(PlatformResolver sdkInfoProvider, OperationIdHolder operationIdHolder, StoreEnvironment storeEnvironment, WalletStatusProvider paymentModeProvider, ResultHolder resultHolder, SourceHolder appInfoProvider, LoyaltyStateHolder loyaltyStateHolder, LoyaltyAvailabilityProvider loyaltyAvailabilityProvider, PurchaseHolder purchaseHolder, PaymentSettings paymentSettings, PaymentDefaults paymentDefaults, Context context) {
        this.sdkInfoProvider = sdkInfoProvider;
        this.sdkInfoHolder = sdkInfoProvider;
        this.operationIdHolder = operationIdHolder;
        this.storeEnvironment = storeEnvironment;
        this.paymentModeProvider = paymentModeProvider;
        this.resultHolder = resultHolder;
        this.appInfoProvider = appInfoProvider;
        this.loyaltyStateHolder = loyaltyStateHolder;
        this.loyaltyAvailabilityProvider = loyaltyAvailabilityProvider;
        this.purchaseHolder = purchaseHolder;
        this.context = context;
    }

    /**
     * Each call starts a new MapBuilder, so callers get independent maps; entries go in as SDK
     * pairs, operation id, sheet type, store flag, sandbox, package name, optional paymentFlow and
     * optional appVersion, and the built map is returned.
     */
    public final kotlin.collections.builders.MapBuilder getCommonParams() {
        kotlin.collections.builders.MapBuilder params = new kotlin.collections.builders.MapBuilder();
        kotlin.Pair[] sdkPairs = new kotlin.Pair[3];
        SdkInfo sdkInfo = this.sdkInfoProvider.getSdkInfo();
        sdkPairs[0] = new kotlin.Pair("sdkName", "ru.rustore.sdk:pay");
        String sdkType = sdkInfo.type;
        sdkPairs[1] = new kotlin.Pair("sdkType", sdkType);
        sdkPairs[2] = new kotlin.Pair("sdkVersion", "11.1.0");
        params.putAll(kotlin.collections.MapsKt.mapOf(sdkPairs));
        OperationIdStore operationIdStore = this.operationIdHolder.store;
        String operationId;
        // The operation id is created once and reused for the whole payment session
        synchronized (operationIdStore) {
            operationId = operationIdStore.operationId;
            if (operationId == null) {
                operationId = UUID.randomUUID().toString();
                operationIdStore.operationId = operationId;
            }
        }
        params.put("payment_operation_id", operationId);
        params.put("payment_sheet_type", "1");
        // without_rustore is "true" whenever the store state in the provider's reference is
        // anything other than StoreInstalled, null included.
        params.put("without_rustore", String.valueOf(!((StoreState) this.storeEnvironment.provider.stateHolder.reference.get() instanceof StoreInstalled)));
        // sandbox is written as "1" or "0", not as true or false.
        String sandbox = this.paymentModeProvider.current().sandbox ? "1" : "0";
        params.put("sandbox", sandbox);
        ActivePurchase activePurchase = this.resultHolder.repository.activePurchase.value;
        Map packageNameMap = Collections.singletonMap("package_name", this.context.getPackageName());
        packageNameMap.getClass();
        params.putAll(packageNameMap);
        PurchaseRecord purchase = this.purchaseHolder.repository.productPurchase.value;
        Map paymentFlowMap;
        // paymentFlow is added only when a product purchase exists: ordinal 0 gives "PSP", ordinal
        // 1 gives "regular", and any other ordinal reaches Diagnostics.unreachable and makes the
        // method return null. With no purchase an empty map is merged, adding nothing.
        if (purchase != null) {
            int flowOrdinal = enums.EnumOrdinals.ordinal(purchase.paymentFlow);
            String paymentFlow;
            if (flowOrdinal != 0) {
                if (flowOrdinal != 1) {
                    diagnostics.Diagnostics.unreachable();
                    return null;
                }
                paymentFlow = "regular";
            } else {
                paymentFlow = "PSP";
            }
            paymentFlowMap = Collections.singletonMap("paymentFlow", paymentFlow);
            paymentFlowMap.getClass();
        } else {
            paymentFlowMap = kotlin.collections.MapsKt.emptyMap();
        }
        params.putAll(paymentFlowMap);
        String appVersion = (String) this.appInfoProvider.source.appVersion.getValue();
        // appVersion is left out entirely, not sent as null, when the source has none.
        if (appVersion != null) {
            params.put("appVersion", appVersion);
        }
        return (kotlin.collections.builders.MapBuilder) params.build();
    }

    /**
     * With loyalty disabled the answer is always "no_choice". Otherwise it is "use" only when the
     * Discount read from flow.i has a UsePointsOption; a null discount or any other option gives
     * "accrue".
     */
    public final Map getLoyaltyParams() {
        if (!this.loyaltyAvailabilityProvider.current().enabled) {
            Map mapSingletonMap = Collections.singletonMap("use_loyalty_points", "no_choice");
            mapSingletonMap.getClass();
            return mapSingletonMap;
        }
        Discount discount = (Discount) this.loyaltyStateHolder.store.flow.i;
        Map mapSingletonMap2 = Collections.singletonMap("use_loyalty_points", (discount != null ? discount.option : null) instanceof UsePointsOption ? "use" : "accrue");
        mapSingletonMap2.getClass();
        return mapSingletonMap2;
    }

    /**
     * Unlike getLoyaltyParams this ignores whether loyalty is enabled and writes "true" or
     * "false"; a null discount gives "false".
     */
    public final Map getPointsParams() {
        Discount discount = (Discount) this.loyaltyStateHolder.store.flow.i;
        Map mapSingletonMap = Collections.singletonMap("use_points", String.valueOf((discount != null ? discount.option : null) instanceof UsePointsOption));
        mapSingletonMap.getClass();
        return mapSingletonMap;
    }

    // Callers name the three parameter maps as createPaymentParams, createLoyaltyParams and createUsePointsParams.
    public final kotlin.collections.builders.MapBuilder createPaymentParams() { return getCommonParams(); }
    public final Map createLoyaltyParams() { return getLoyaltyParams(); }
    public final Map createUsePointsParams() { return getPointsParams(); }
    // The discount-error event (PaymentErrorReporter2) names the same three maps appParams, deviceParams and userParams.
    public final Map appParams() { return getCommonParams(); }
    public final Map deviceParams() { return getPointsParams(); }
    public final Map userParams() { return getLoyaltyParams(); }
    /**
     * These six remaining names all return the common parameter map, each building it anew.
     */
    public final kotlin.collections.builders.MapBuilder toParams() { return getCommonParams(); }
    public final kotlin.collections.builders.MapBuilder createParams() { return getCommonParams(); }
    public final kotlin.collections.builders.MapBuilder getParams() { return getCommonParams(); }
    public final kotlin.collections.builders.MapBuilder toMap() { return getCommonParams(); }
    public final kotlin.collections.builders.MapBuilder get() { return getCommonParams(); }
    public final kotlin.collections.builders.MapBuilder params() { return getCommonParams(); }
}

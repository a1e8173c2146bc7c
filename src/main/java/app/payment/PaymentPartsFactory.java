package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the parts that ProviderFactory and DependencyFactory read from PaymentComponent but that
 * no numbered binding of the component is known to build. One instance builds one kind, and
 * PaymentComponent keeps each in a lazy holder, so every part is made once per component.
 */
public final class PaymentPartsFactory extends Lambda implements Function0 {
    public final PaymentComponent component;
    public final int kind;

    public PaymentPartsFactory(PaymentComponent component, int kind) {
        super(0);
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PaymentComponent component = this.component;
        switch (this.kind) {
            case 0:
                return new InvoiceRepository();
            case 1:
                return new PaymentMethodRepository();
            case 2:
                return new SubscriptionRepository();
            case 3:
                return new UserRepository();
            case 4:
                return new DeviceInfoProvider();
            case 5:
                return new AnalyticsTracker();
            case 6:
                return new AppInfoProvider();
            case 7:
                return new SdkInfoProvider();
            case 8:
                return new PaymentTimer();
            case 9:
                // The purchases' remote data source runs on the component's API client.
                return new PayService((ApiClient) component.lazyUpperX.getValue());
            case 10:
                return new PurchaseDtoMapper((PurchaseTypeParser) component.lazyI1.getValue(), (AcknowledgementStateMapper) component.lazyUpperO3.getValue());
            case 11:
                // The component's one active purchase repository, as activePurchaseHolder keeps it.
                return ((ActivePurchaseHolder) component.activePurchaseHolder.getValue()).repository;
            case 12:
                // The SBP bank-app list's remote source (RequestHolder, DependencyFactory kind 7, maps it).
                return new AccountHolder(new AccountStore((RequestExecutor) component.lazyUpperO.getValue()), new StateMarker());
            case 13:
                return new SubscriptionRequests((RequestExecutor) component.lazyUpperO.getValue());
            case 14:
                return new PriceFormatter();
            case 15: {
                // The anonymous session's settings, stored in PendingRef when the token was
                // exchanged. PaymentSettingsHolder (ModuleFactory kind 28) takes them from here,
                // so they are not read back from that holder (the two would wait on each other).
                Object anonymous = ((PendingRef) component.lazyT.getValue()).pending.get();
                if (anonymous != null) {
                    return anonymous;
                }
                // A store-app session exchanges no anonymous token: the settings are then those
                // of the selected session, which the payment pages run in.
                Object selected = ((PurchaseStore) component.lazyV4.getValue()).selection.ref.get();
                if (selected instanceof PaymentWebConfig) {
                    PaymentWebConfig web = (PaymentWebConfig) selected;
                    return new PaymentSettings(web.getPaymentBaseUrl(), web.getPayToken(), web.isSandboxEnabled(), web.isWhiteLabelEnabled());
                }
                return null;
            }
            case 17:
                // The device-location data of the payment-extras request.
                return new ApiRequestData(component.context, (ContextHolder) component.lazyReceiptConfig.getValue());
            case 18:
                return new CouponSource(new CouponStatusMapper((ErrorReporterHolder) component.lazyUpperS0.getValue()));
            case 19:
                // Where LoyaltyChecker reads the selected session's loyalty flag: the purchase
                // store's selection.
                return new LoyaltyConfigSource(((PurchaseStore) component.lazyV4.getValue()).selection);
            case 20:
                // The payment parameters every analytics event and request carries, built from the
                // component's holders. The holders PaymentParamsProvider's readers cast to it are
                // bound to this kind (see PaymentComponent.paymentInteractor).
                return new PaymentParamsProvider((PlatformResolver) component.lazyUpperT2.getValue(),
                        new OperationIdHolder(new OperationIdStore()), component.storeEnvironment.getValue(),
                        (WalletStatusProvider) component.lazyG3.getValue(), (ResultHolder) component.lazyT2.getValue(),
                        (SourceHolder) component.lazyUpperS2.getValue(), component.loyaltyStateHolder.getValue(),
                        new LoyaltyAvailabilityProvider((LoyaltyChecker) component.lazyU3.getValue()),
                        // The provider keeps no settings, and the anonymous settings exist only once a
                        // session is set up, so none are handed (reading them here would loop).
                        component.purchaseHolder.getValue(), null,
                        new PaymentDefaults(), component.context);
            default:
                throw new IllegalStateException("No PaymentPartsFactory kind " + this.kind);
        }
    }
}

package app.payment;

/**
 * The payment session's data in one object: invoice, payment methods, purchase facts, subscriptions,
 * the shown result, the user, device, settings, analytics, SDK and host-app facts, and the
 * context (DependencyFactory kind 9). The constructor takes sdkInfoProvider before
 * appInfoProvider. The component's paymentInteractor holder does not give this object: its readers
 * need the PaymentParamsProvider that PaymentPartsFactory kind 20 builds.
 */
public final class PaymentInteractor {
    public final InvoiceRepository invoiceRepository;
    public final PaymentMethodRepository paymentMethodRepository;
    public final PurchaseInfoReader purchaseInfoReader;
    public final SubscriptionRepository subscriptionRepository;
    public final ResultHolder resultHolder;
    public final UserRepository userRepository;
    public final DeviceInfoProvider deviceInfoProvider;
    public final PaymentSettings paymentSettings;
    public final AnalyticsTracker analyticsTracker;
    public final SdkInfoProvider sdkInfoProvider;
    public final AppInfoProvider appInfoProvider;
    public final android.content.Context context;

    public PaymentInteractor(InvoiceRepository invoiceRepository, PaymentMethodRepository paymentMethodRepository, PurchaseInfoReader purchaseInfoReader, SubscriptionRepository subscriptionRepository, ResultHolder resultHolder, UserRepository userRepository, DeviceInfoProvider deviceInfoProvider, PaymentSettings paymentSettings, AnalyticsTracker analyticsTracker, SdkInfoProvider sdkInfoProvider, AppInfoProvider appInfoProvider, android.content.Context context) {
        this.invoiceRepository = invoiceRepository;
        this.paymentMethodRepository = paymentMethodRepository;
        this.purchaseInfoReader = purchaseInfoReader;
        this.subscriptionRepository = subscriptionRepository;
        this.resultHolder = resultHolder;
        this.userRepository = userRepository;
        this.deviceInfoProvider = deviceInfoProvider;
        this.paymentSettings = paymentSettings;
        this.analyticsTracker = analyticsTracker;
        this.sdkInfoProvider = sdkInfoProvider;
        this.appInfoProvider = appInfoProvider;
        this.context = context;
    }
}

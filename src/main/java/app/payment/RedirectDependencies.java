package app.payment;

/**
 * What a PaymentRedirectHandler is built from. The card payment screens build a new handler from
 * these for every redirect or page message, so a handler never outlives one navigation.
 */
public final class RedirectDependencies {
    // Holder of the fail redirect of the card flows.
    public final PaymentSettingsHolder paymentRepository;
    // Holder of the success redirect of the card flows.
    public final PaymentInfoHolder sdkConfig;
    // The payment event queue (started, pending, finished).
    public final EventBusHolder invoiceStorage;
    public final ActivePurchaseHolder activePurchaseHolder;
    public final AnalyticsSender analytics;
    // The started purchase's info (purchase id and type), in repository.holder.value.
    public final PurchaseTypeUpdater purchaseInfoHolder;
    // The purchase status requests.
    public final StorageHolder purchaseInteractor;
    // Where the purchase result goes: the result screen.
    public final NavigatorHolder resultSender;
    // Opens the status screen and links.
    public final NavigatorHolder navigationHandler;
    public final ErrorReporterHolder paymentLogger;
    public final ErrorReporterHolder errorReporter;
    // The same dependencies under the names the page-message handlers pass them by.
    public final PurchaseTypeUpdater intentFactory;
    public final StorageHolder appsProvider;
    public final NavigatorHolder resources;
    public final NavigatorHolder scheduler;
    public final ErrorReporterHolder errorHandler;
    public final ErrorReporterHolder listener;

    public RedirectDependencies(PaymentSettingsHolder paymentRepository, PaymentInfoHolder sdkConfig, EventBusHolder invoiceStorage,
            ActivePurchaseHolder activePurchaseHolder, AnalyticsSender analytics, PurchaseTypeUpdater purchaseInfoHolder,
            StorageHolder purchaseInteractor, NavigatorHolder resultSender, NavigatorHolder navigationHandler,
            ErrorReporterHolder paymentLogger, ErrorReporterHolder errorReporter) {
        this.paymentRepository = paymentRepository;
        this.sdkConfig = sdkConfig;
        this.invoiceStorage = invoiceStorage;
        this.activePurchaseHolder = activePurchaseHolder;
        this.analytics = analytics;
        this.purchaseInfoHolder = purchaseInfoHolder;
        this.purchaseInteractor = purchaseInteractor;
        this.resultSender = resultSender;
        this.navigationHandler = navigationHandler;
        this.paymentLogger = paymentLogger;
        this.errorReporter = errorReporter;
        this.intentFactory = purchaseInfoHolder;
        this.appsProvider = purchaseInteractor;
        this.resources = resultSender;
        this.scheduler = navigationHandler;
        this.errorHandler = paymentLogger;
        this.listener = errorReporter;
    }
}

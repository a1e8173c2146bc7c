package app.payment;

/**
 * The purchase flow's parts: creating and confirming the purchase, the saved cards, the shown
 * result, the payment status, analytics, storage, navigation, the launcher, the timer and the error
 * reporter (DependencyFactory kind 13). Not final, so the kinds of purchase flow other code tells
 * apart can share the name.
 * Some part types are the holders PaymentComponent picks by role for this factory (see there).
 */
public class PurchaseFlow {
    public final PurchaseStarter purchaseCreator;
    public final AcknowledgementHandler purchaseConfirmer;
    public final CardsCache cardRepository;
    public final ResultHolder resultHolder;
    public final PaymentStatusInteractor paymentStatusRepository;
    public final AnalyticsTracker analyticsTracker;
    public final StorageHolder storageHolder;
    public final NavigationEvents navigationEvents;
    public final PaymentLauncher paymentLauncher;
    public final PaymentTimer paymentTimer;
    public final ErrorReporterHolder errorReporterHolder;

    public PurchaseFlow(PurchaseStarter purchaseCreator, AcknowledgementHandler purchaseConfirmer, CardsCache cardRepository, ResultHolder resultHolder, PaymentStatusInteractor paymentStatusRepository, AnalyticsTracker analyticsTracker, StorageHolder storageHolder, NavigationEvents navigationEvents, PaymentLauncher paymentLauncher, PaymentTimer paymentTimer, ErrorReporterHolder errorReporterHolder) {
        this.purchaseCreator = purchaseCreator;
        this.purchaseConfirmer = purchaseConfirmer;
        this.cardRepository = cardRepository;
        this.resultHolder = resultHolder;
        this.paymentStatusRepository = paymentStatusRepository;
        this.analyticsTracker = analyticsTracker;
        this.storageHolder = storageHolder;
        this.navigationEvents = navigationEvents;
        this.paymentLauncher = paymentLauncher;
        this.paymentTimer = paymentTimer;
        this.errorReporterHolder = errorReporterHolder;
    }
}

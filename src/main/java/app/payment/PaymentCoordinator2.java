/*
 * Holds the nine parts that the payment sheet's flows share as final public fields. The
 * constructor checks them for null once, and they never change afterwards.
 */
package app.payment;

/**
 * ServiceFactory2 kind 26: joins the new card flow, the screen factory and the holders the payment sheet's flows share.
 */
public final class PaymentCoordinator2 {
    public final NewCardPaymentFlow newCardFlow;
    public final PaymentScreenFactory screenFactory;
    public final ConfigHolder6 configHolder;
    public final PurchaseController purchaseController;
    public final StateSetter stateSetter;
    public final PaymentBridge bridge;
    public final SettingsHolder settingsHolder;
    /**
     * The purchase sheet's analytics sender, a PaymentAnalytics subclass, and not
     * PaymentEventCoordinator.
     */
    public final PaymentCoordinator tracker;
    public final ErrorReporterHolder errorReporter;

    public PaymentCoordinator2(NewCardPaymentFlow newCardFlow, PaymentScreenFactory screenFactory, ConfigHolder6 configHolder, PurchaseController purchaseController, StateSetter stateSetter, PaymentBridge bridge, SettingsHolder settingsHolder, PaymentCoordinator tracker, ErrorReporterHolder errorReporter) {
        // Each getClass() call throws NullPointerException when its argument is null, so
        // construction fails before any field is set instead of leaving a coordinator with a
        // missing part.
        newCardFlow.getClass();
        screenFactory.getClass();
        configHolder.getClass();
        purchaseController.getClass();
        stateSetter.getClass();
        bridge.getClass();
        settingsHolder.getClass();
        tracker.getClass();
        errorReporter.getClass();
        this.newCardFlow = newCardFlow;
        this.screenFactory = screenFactory;
        this.configHolder = configHolder;
        this.purchaseController = purchaseController;
        this.stateSetter = stateSetter;
        this.bridge = bridge;
        this.settingsHolder = settingsHolder;
        this.tracker = tracker;
        this.errorReporter = errorReporter;
    }
}

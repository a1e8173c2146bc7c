/*
 * Bundles seven payment-screen holders into one immutable value. The constructor rejects a null
 * argument before it stores any field, so every field of a built instance is non-null.
 */
package app.payment;

/**
 * ServiceFactory2 kind 19: the holders a payment screen is built from, in the same order as NewCardPaymentFlow takes them.
 */
public final class PaymentScreenFactory {
    public final ProviderHolder3 sheetState;
    public final PaymentSettingsHolder settingsHolder;
    public final ErrorReporterHolder errorReporter;
    public final PaymentRequestPair requests;
    public final EventBusHolder eventBus;
    public final ThemeSource themeSource;
    public final PaymentInfoHolder infoHolder;

    public PaymentScreenFactory(ProviderHolder3 sheetState, PaymentSettingsHolder settingsHolder, ErrorReporterHolder errorReporter, PaymentRequestPair requests, EventBusHolder eventBus, ThemeSource themeSource, PaymentInfoHolder infoHolder) {
        // Each getClass call throws NullPointerException on a null argument. The checks run in
        // parameter order, so the first null argument throws and no field is assigned.
        sheetState.getClass();
        settingsHolder.getClass();
        errorReporter.getClass();
        requests.getClass();
        eventBus.getClass();
        themeSource.getClass();
        infoHolder.getClass();
        this.sheetState = sheetState;
        this.settingsHolder = settingsHolder;
        this.errorReporter = errorReporter;
        this.requests = requests;
        this.eventBus = eventBus;
        this.themeSource = themeSource;
        this.infoHolder = infoHolder;
    }
}

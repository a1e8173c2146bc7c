package app.payment;

/**
 * The payment configuration PayPlugin and the payment holders read: the deep-link (return URL)
 * source, the payment settings store, the theme source and the context holder. ProviderFactory kind 10
 * builds it under the name ReceiptRepository.
 * Some part types are the holders PaymentComponent picks by role for this factory (see there).
 */
public class PaymentConfig {
    public final ReturnUrlProvider deepLink;
    public final PaymentSettingsStore paymentStore;
    public final ThemeSource themeSource;
    public final ContextHolder contextHolder;

    public PaymentConfig(ReturnUrlProvider deepLink, PaymentSettingsStore paymentStore, ThemeSource themeSource, ContextHolder contextHolder) {
        this.deepLink = deepLink;
        this.paymentStore = paymentStore;
        this.themeSource = themeSource;
        this.contextHolder = contextHolder;
    }
}

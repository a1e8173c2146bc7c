package app.payment;

/**
 * The PaymentConfig as ProviderFactory kind 10 names it; it adds nothing to PaymentConfig. It is
 * an ApiConfig, the type ApiConfigHolder keeps it as.
 */
public final class ReceiptRepository extends ApiConfig {
    public ReceiptRepository(ReturnUrlProvider deepLink, PaymentSettingsStore paymentStore, ThemeSource themeSource, ContextHolder contextHolder) {
        super(deepLink, paymentStore, themeSource, contextHolder);
    }
}

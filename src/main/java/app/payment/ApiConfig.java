package app.payment;

/**
 * The payment configuration under the name ApiConfigHolder (ModuleFactory kind 7) keeps it by; the
 * built object is a ReceiptRepository (ProviderFactory kind 10).
 */
public class ApiConfig extends PaymentConfig {
    public ApiConfig(ReturnUrlProvider deepLink, PaymentSettingsStore paymentStore, ThemeSource themeSource, ContextHolder contextHolder) {
        super(deepLink, paymentStore, themeSource, contextHolder);
    }
}

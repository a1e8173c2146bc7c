package app.payment;

/**
 * The bank-app list's source as PaymentSheetLambda reads it: kind 17 parses the list reply and the
 * default kind maps its DTOs to BankApp; config is the parser it holds.
 */
public final class EripPaymentHolder {
    public final ConfigParser config;

    public EripPaymentHolder(ConfigParser config) {
        config.getClass();
        this.config = config;
    }
}

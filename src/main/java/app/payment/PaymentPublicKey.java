package app.payment;

/**
 * One key the billing server signs its replies with: its id and its PEM text ("BEGIN PUBLIC KEY").
 */
public class PaymentPublicKey {
    public final String keyId;
    public final String pemKey;
    // The key id and key under the names the preference writer stores them by.
    public final String key;
    public final String value;

    public PaymentPublicKey(String keyId, String pemKey) {
        this.keyId = keyId;
        this.pemKey = pemKey;
        this.key = keyId;
        this.value = pemKey;
    }
}

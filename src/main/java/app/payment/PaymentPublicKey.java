package app.payment;

/**
 * One key the billing server signs its replies with: its id and its PEM text ("BEGIN PUBLIC KEY").
 */
public final class PaymentPublicKey {
    public final String keyId;
    public final String pemKey;

    public PaymentPublicKey(String keyId, String pemKey) {
        this.keyId = keyId;
        this.pemKey = pemKey;
    }
}

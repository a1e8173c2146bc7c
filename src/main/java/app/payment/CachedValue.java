package app.payment;

/**
 * A public key read from the local key store by its id (ConfigTask kind 7): a PaymentPublicKey.
 */
public final class CachedValue extends PaymentPublicKey {
    public CachedValue(String keyId, String pemKey) {
        super(keyId, pemKey);
    }
}

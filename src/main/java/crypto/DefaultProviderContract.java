package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/** Makes a crypto engine (a Cipher, a KeyAgreement ...) for an algorithm, from a provider or the default. */
public interface DefaultProviderContract {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

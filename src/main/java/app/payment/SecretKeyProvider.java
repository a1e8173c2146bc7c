package app.payment;

import android.security.keystore.KeyGenParameterSpec;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The AES key (AndroidKeyStore alias "SecretKeyMarker", GCM without padding) that encrypts the
 * local user id. LOCK keeps two threads from both making the key.
 */
public final class SecretKeyProvider {
    public static final Object LOCK = new Object();

    public static SecretKey generateKey() throws java.security.GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purposes 3 are PURPOSE_ENCRYPT | PURPOSE_DECRYPT.
        generator.init(new KeyGenParameterSpec.Builder("SecretKeyMarker", 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .build());
        return generator.generateKey();
    }
}

package app.payment;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.regex.Pattern;

/**
 * Parses a PEM formatted RSA public key string into a PublicKey instance.
 */
public final class PublicKeyParser {
    /**
     * pemKey must be non-null. The key must be RSA in X.509 encoding, or generatePublic throws
     * InvalidKeySpecException.
     */
    public static PublicKey parsePublicKey(PaymentPublicKey publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Remove line breaks and the PEM header/footer
        Pattern compiledPattern = Pattern.compile("\\n");
        String withoutNewlines = compiledPattern.matcher(publicKey.pemKey).replaceAll("");
        String withoutHeader = text.TextSearchKt.replaceText(withoutNewlines, "-----BEGIN PUBLIC KEY-----", "");
        String base64Body = text.TextSearchKt.replaceText(withoutHeader, "-----END PUBLIC KEY-----", "");

        // Convert to byte array
        byte[] keyBytes = Base64.decode(base64Body, 0);
        KeyFactory rsaKeyFactory = KeyFactory.getInstance("RSA");

        // Generate public key
        PublicKey key = rsaKeyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));

        return key;
    }
}

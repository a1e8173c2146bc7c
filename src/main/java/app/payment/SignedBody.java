package app.payment;

/**
 * A signed reply taken apart: the id of the key it was signed with, the Base64 signature, and the
 * body text the signature covers.
 */
public final class SignedBody {
    public final String signatureKeyId;
    public final String signature;
    public final String body;
    // The key id and the signed body under the names the signature check reads them by.
    public final String requestId;
    public final String checkKey;

    public SignedBody(String signatureKeyId, String signature, String body) {
        this.signatureKeyId = signatureKeyId;
        this.signature = signature;
        this.body = body;
        this.requestId = signatureKeyId;
        this.checkKey = body;
    }
}

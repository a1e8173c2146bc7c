package app.payment;

import java.security.Signature;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The last step of the signature check: the verifier, already fed with the body, must accept the
 * reply's signature. The reply passes on when it does; otherwise the request ends in
 * RuStorePaymentCommonException.
 */
public final class CheckCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignedBody signedBody;
    public final NetworkRequestResult result;
    public final RetryCallPolicy policy;

    public CheckCallback(SignedBody signedBody, NetworkRequestResult result, RetryCallPolicy policy) {
        super(1);
        this.signedBody = signedBody;
        this.result = result;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object obj) {
        Signature verifier = (Signature) obj;
        boolean verified;
        try {
            verified = verifier.verify(android.util.Base64.decode(this.signedBody.signature, 0));
        } catch (Throwable e) {
            verified = false;
        }
        if (!verified) {
            throw new RuStorePaymentException.RuStorePaymentCommonException("Response signature is not valid", null, 2, null);
        }
        return this.result;
    }
}

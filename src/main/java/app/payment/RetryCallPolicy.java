package app.payment;

/**
 * The signature check of authorised replies: repository finds the key a reply names and prepares
 * the verifier.
 */
public class RetryCallPolicy {
    public final SignatureVerifierFactory repository;

    public RetryCallPolicy(SignatureVerifierFactory repository) {
        repository.getClass();
        this.repository = repository;
    }
}

package app.payment;

/**
 * The request executor's RetryCallPolicy as ModuleFactory kind 9 names it (the response
 * signature check).
 */
public final class RequestFactory extends RetryCallPolicy {
    public RequestFactory(SignatureVerifierFactory repository) {
        super(repository);
    }
}

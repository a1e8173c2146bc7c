package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference of the purchase sheet's creation requests (PurchaseCreationViewModel).
 * Kind 0, the only one, is RequestExecutor.createRequest: it sends the request and gives the single
 * of its reply.
 */
public final class PurchaseFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public PurchaseFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        RequestType requestType = (RequestType) input;
        requestType.getClass();
        return ((RequestExecutor) this.receiver).createRequest(requestType);
    }
}

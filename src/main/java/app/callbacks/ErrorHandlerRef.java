/*
 * A bound method reference that forwards any throwable to the purchase view model's application
 * purchase error handler.
 */
package app.callbacks;

import app.payment.PurchaseCreationViewModel;

/**
 * Reference to a view-model error handler, picked by kind. Kind 12:
 * PurchaseCreationViewModel.handleApplicationPurchaseError on the bound view model.
 */
public final class ErrorHandlerRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ErrorHandlerRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and the getClass call make a null or non-Throwable argument fail here, before
        // the view model is reached; invoke never reads the kind field.
        Throwable th = (Throwable) obj;
        th.getClass();
        PurchaseCreationViewModel.handleApplicationPurchaseError((PurchaseCreationViewModel) getBoundReceiver(), th);
        return kotlin.Unit.INSTANCE;
    }
}

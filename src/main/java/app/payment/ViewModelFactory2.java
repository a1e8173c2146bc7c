/*
 * Creates one of two view models from a stored Serializable argument, chosen by kind. Kind 0
 * builds an ArgumentViewModel from a String, any other kind a PurchaseResultViewModel from a
 * PurchaseResult, and the requested class is ignored.
 */
package app.payment;

import java.io.Serializable;

public final class ViewModelFactory2 implements androidx.lifecycle.ViewModelProvider.Factory {
    public final int kind;
    public final Serializable argument;

    public ViewModelFactory2(int kind, Serializable serializable) {
        this.kind = kind;
        this.argument = serializable;
    }

    public final androidx.lifecycle.ViewModel create(Class cls) {
        switch (kind) {
            case 0:
                return new ArgumentViewModel((String) this.argument);
            default:
                return new PurchaseResultViewModel((PurchaseResult) this.argument);
        }
    }
}

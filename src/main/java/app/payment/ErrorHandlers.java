package app.payment;

/**
 * The value consumer of PurchaseUseCase.requestPurchase's subscription: the recalculated discount
 * reaches the sheet through the store, so the value itself is dropped here.
 */
public final class ErrorHandlers extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorHandlers DEFAULT = new ErrorHandlers();

    private ErrorHandlers() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}

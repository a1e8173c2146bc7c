/*
 * Adapts one Kotlin single-argument function to several callbacks, chosen by kind. Kinds 0, 2 and
 * any other value pass RequestParams to the RequestExecutor held as receiver. Kind 1 reacts to an
 * external payment result on a PaymentStatusViewModel, and kind 3 forwards a Throwable to that
 * view model's error handler.
 */
package app.payment;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaymentCallbackLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * The receiver, cast per kind: a RequestExecutor for kinds 0, 2 and others, and a
     * PaymentStatusViewModel for kinds 1 and 3. A mismatch throws ClassCastException in invoke.
     */
    public final Object h;

    public PaymentCallbackLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.h = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                RequestParams requestParams = (RequestParams) obj;
                // getClass() acts as a null check: a null argument throws NullPointerException
                // before the executor is called.
                requestParams.getClass();
                return ((RequestExecutor) this.h).execute(requestParams);
            }
            case 1: {
                ExternalPaymentResult result = (ExternalPaymentResult) obj;
                result.getClass();
                PaymentStatusViewModel store = (PaymentStatusViewModel) this.h;
                if (result instanceof ConfirmedPurchase) {
                    // A Success is built from the state's purchase and shown through the lazily
                    // obtained navigator only when the current state is a Product3. In any other
                    // state the confirmation has no effect.
                    PaymentMarker paymentMarker = (PaymentMarker) store.state.value;
                    if (paymentMarker instanceof Product3) {
                        Success success = new Success(((Product3) paymentMarker).purchase);
                        NavigatorHolder navigator = (NavigatorHolder) store.component.lazyP4.getValue();
                        navigator.getClass();
                        navigator.navigator.showPurchaseResult(success, false);
                    }
                } else {
                    store.getClass();
                    // Results that are neither confirmed nor rejected fall through with no effect.
                    if (result instanceof ExternalPaymentRejected) {
                        store.onPaymentError(new RuStorePaymentException.RuStorePaymentCommonException("External payment was rejected", null, 2, null));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                RequestParams requestParams2 = (RequestParams) obj;
                requestParams2.getClass();
                return ((RequestExecutor) this.h).execute(requestParams2);
            }
            case 3: {
                Throwable th = (Throwable) obj;
                th.getClass();
                ((PaymentStatusViewModel) this.h).onPaymentError(th);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                RequestParams params = (RequestParams) obj;
                params.getClass();
                return ((RequestExecutor) this.h).execute(params);
            }
        }
    }
}

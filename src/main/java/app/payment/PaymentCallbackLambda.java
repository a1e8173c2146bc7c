package app.payment;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * One function object serves several call sites. kind selects the body, and this.h is cast to the
 * type that kind expects, so kind and receiver must match.
 */
public final class PaymentCallbackLambda extends u5.h_2 implements t5.l_2 {
    public final int kind;

    public PaymentCallbackLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        // Kinds 0, 2 and any value above 3 share one body: run the RequestExecutor on the non-null
        // params.
        switch (this.kind) {
            case 0: {
                RequestParams requestParams = (RequestParams) obj;
                requestParams.getClass();
                return ((RequestExecutor) this.h).execute(requestParams);
            }
            case 1: {
                ExternalPaymentResult result = (ExternalPaymentResult) obj;
                result.getClass();
                ExternalPaymentViewModel store = (ExternalPaymentViewModel) this.h;
                // A confirmed payment navigates to Success only when the current state is a
                // Product3; any other state is left unchanged.
                if (result instanceof ExternalPaymentConfirmed) {
                    PaymentMarker paymentMarker = (PaymentMarker) store.state.current;
                    if (paymentMarker instanceof Product3) {
                        Success success = new Success(((Product3) paymentMarker).product);
                        Navigator navigator = (Navigator) store.component.navigator.getValue();
                        navigator.getClass();
                        navigator.router.navigate(success, false);
                    }
                } else {
                    store.getClass();
                    // Results that are neither confirmed nor rejected are ignored.
                    if (result instanceof ExternalPaymentRejected) {
                        store.onPaymentError(new RuStorePaymentException.RuStorePaymentCommonException("External payment was rejected", null, 2, null));
                    }
                }
                return i5.j_2.a;
            }
            case 2: {
                RequestParams requestParams2 = (RequestParams) obj;
                requestParams2.getClass();
                return ((RequestExecutor) this.h).execute(requestParams2);
            }
            case 3: {
                Throwable th = (Throwable) obj;
                th.getClass();
                ((ExternalPaymentViewModel) this.h).onPaymentError(th);
                return i5.j_2.a;
            }
            default: {
                RequestParams params = (RequestParams) obj;
                params.getClass();
                return ((RequestExecutor) this.h).execute(params);
            }
        }
    }
}

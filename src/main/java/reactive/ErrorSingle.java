package reactive;

import single.AbstractSingle;

/**
 * single.ErrorSingle under the name the payment actions and the session set-up build it by, save
 * mode 1: here it runs function on the success value and passes the value on (the anonymous
 * session is handed on after its user id is stored, SessionInitializer).
 */
public final class ErrorSingle extends single.ErrorSingle {
    public ErrorSingle(AbstractSingle source, Object function, int mode) {
        super(source, function, mode);
    }

    @Override
    public void subscribe(single.SingleObserver observer) {
        if (this.mode == 1) {
            new single.SingleMapper(this.source, (kotlin.jvm.functions.Function1) this.function, 1).subscribe(observer);
        } else {
            super.subscribe(observer);
        }
    }
}

package reactive;

import single.AbstractSingle;

/**
 * single.ErrorSingle under the name the payment actions build it by.
 */
public final class ErrorSingle extends single.ErrorSingle {
    public ErrorSingle(AbstractSingle source, Object function, int mode) {
        super(source, function, mode);
    }
}

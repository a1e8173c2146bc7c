package singles;

import single.AbstractSingle;

/**
 * single.ErrorSingle under the name the SDK-info event builds it by (ModuleFactory kind 0).
 */
public final class ErrorSingle extends single.ErrorSingle {
    public ErrorSingle(AbstractSingle source, Object function, int mode) {
        super(source, function, mode);
    }
}

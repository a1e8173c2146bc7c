package reactive;

import single.AbstractSingle;

/**
 * single.SingleSource under the name the payment actions build it by.
 */
public final class SingleSource extends single.SingleSource {
    public SingleSource(AbstractSingle source, Object mapper, int mode) {
        super(source, mapper, mode);
    }
}

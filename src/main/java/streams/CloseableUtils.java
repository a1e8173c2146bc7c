package streams;

import kotlin.jvm.functions.Function1;
import single.AbstractSingle;
import single.SingleSource;

/**
 * Chaining of singles, as reactive.CloseableUtils.chain.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** The single that maps the value of single through mapper. */
    public static reactive.SingleSource chain(AbstractSingle single, Function1 mapper) {
        mapper.getClass();
        return new reactive.SingleSource(single, mapper, 0);
    }
}

package functions;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin Function0 whose body is create(); invoke() runs it.
 */
public interface ResultProvider extends Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}

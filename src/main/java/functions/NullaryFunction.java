package functions;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin Function0 whose body is execute(); invoke() runs it.
 */
public interface NullaryFunction extends Function0 {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}

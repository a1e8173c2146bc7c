/*
 * Error callback that never returns normally: it casts the argument to Throwable and then throws
 * IllegalStateException; INSTANCE passes arity 1 to Lambda.
 */
package dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnimplementedErrorHandler extends Lambda implements Function1 {
    public static final UnimplementedErrorHandler INSTANCE = new UnimplementedErrorHandler(1);

    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        throwable.getClass();
        throw new IllegalStateException("Error not implemented");
    }

    public UnimplementedErrorHandler(int papy) {
        super(papy);
    }
}

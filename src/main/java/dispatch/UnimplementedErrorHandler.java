package dispatch;

import functions.UnaryFunction;
import lambdas.FunctionBase;


public final class UnimplementedErrorHandler extends FunctionBase implements UnaryFunction {
    /**
     * Stateless, so one shared instance is enough.
     */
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

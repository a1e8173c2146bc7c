package app.profile;

import functions.UnaryFunction;
import lambdas.FunctionBase;
import failures.TimeoutFailure;


import java.util.concurrent.TimeoutException;


public final class TimeoutErrorMapper extends FunctionBase implements UnaryFunction {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper(1);

    public TimeoutErrorMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return th instanceof TimeoutException ? new TimeoutFailure() : th;
    }
}

package app.profile;

import failures.TimeoutFailure;

import functions.UnaryFunction;

import java.util.concurrent.TimeoutException;

import runtime.FunctionBase;

public final class TimeoutErrorMapper extends FunctionBase implements UnaryFunction {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper(1);

    public TimeoutErrorMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return th instanceof TimeoutException ? new TimeoutFailure() : th;
    }
}

/*
 * Function that turns a TimeoutException into a TimeoutFailure and returns any other Throwable
 * unchanged. INSTANCE is the shared single-argument instance.
 */
package app.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import failures.TimeoutFailure;


import java.util.concurrent.TimeoutException;


public final class TimeoutErrorMapper extends Lambda implements Function1 {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper(1);

    public TimeoutErrorMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null argument fails the instanceof test and is returned as null.
        return th instanceof TimeoutException ? new TimeoutFailure() : th;
    }
}

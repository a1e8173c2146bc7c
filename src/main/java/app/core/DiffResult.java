package app.core;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The callbacks of the first upload attempt: kind 0 receives its error, kind 1 its result. The
 * events stay stored after a failure, for the daily job.
 */
public final class DiffResult extends Lambda implements Function1 {
    public final DiffRange range;
    public final int kind;

    public DiffResult(DiffRange range, int kind) {
        super(1);
        this.range = range;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            Log.w("MetricsEvents", "Sending metrics events failed", (Throwable) value);
        }
        return Unit.INSTANCE;
    }
}

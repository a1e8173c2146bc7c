package app.payment;

import app.layout.TypedDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Completes a pending result through its handler (TypedDelegate kind 19), once: kind 0 with the
 * error it is called with, kind 1 with the value.
 */
public final class TaskCallback extends Lambda implements Function1 {
    public final TypedDelegate handler;
    public final int kind;

    public TaskCallback(TypedDelegate handler, int kind) {
        super(1);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object outcome) {
        if (this.kind == 0) {
            this.handler.setException((Throwable) outcome);
        } else {
            this.handler.setResult(outcome);
        }
        return Unit.INSTANCE;
    }
}

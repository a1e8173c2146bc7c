/*
 * Function1 callbacks that check their argument and return Unit with no other effect. The two
 * shared instances serve as do-nothing error and result handlers.
 */
package app.pay.di;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


/**
 * Callback that ignores its argument: kind 0 takes a {@link Throwable}, other kinds a {@link Unit}.
 */
public final class EmptyCallback extends Lambda implements Function1 {
    public static final EmptyCallback IGNORE_ERROR;
    public static final EmptyCallback IGNORE_RESULT;
    public final int kind;

    static {
        // Arity 1 goes to Lambda. Kind 0 makes IGNORE_ERROR expect a Throwable, and kind 1 makes
        // IGNORE_RESULT expect Unit.
        EmptyCallback emptyCallback = new EmptyCallback(1, 0);
        IGNORE_ERROR = emptyCallback;
        EmptyCallback emptyCallback2 = new EmptyCallback(1, 1);
        IGNORE_RESULT = emptyCallback2;
    }

    public EmptyCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast throws ClassCastException on the wrong type, and getClass throws
        // NullPointerException on null. Otherwise the argument is dropped.
        switch (this.kind) {
            case 0:
                ((Throwable) arg).getClass();
                return Unit.INSTANCE;
            default:
                ((Unit) arg).getClass();
                return Unit.INSTANCE;
        }
    }
}

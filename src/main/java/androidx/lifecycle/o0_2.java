package androidx.lifecycle;

import app.core.DiffRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A block picked by kind. Kind 3 uploads the stored metrics events of a DiffRange.
 */
public final class o0_2 extends Lambda implements Function0 {
    public final int kind;
    public final Object state;

    public o0_2(int kind, Object state) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                ((DiffRange) state).uploader.uploadAll();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No block of kind " + kind);
        }
    }
}

package androidx.lifecycle;

import app.core.DiffRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A block picked by kind. Kind 3 uploads the stored metrics events of a DiffRange.
 */
public final class o0_2 implements Function0<Object> {
    public final int kind;
    public final Object state;

    public o0_2(int kind, Object state) {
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

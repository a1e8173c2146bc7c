package androidx.lifecycle;

import app.core.DiffRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A block picked by kind. Kind 3 uploads the stored metrics events of a DiffRange, kind 7 gives a
 * UrlResolver's host mappings, and kinds 24 and 25 give the value they hold.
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
            case 10:
            case 14:
            case 18:
            case 21:
            case 27:
                // The owner producer of a payment screen's view model: the fragment itself.
                return state;
            case 11:
            case 15:
            case 19:
            case 20:
            case 22:
            case 23:
            case 28:
                // The store producer: the store of the owner that the wrapped producer gives.
                return ((ViewModelStoreOwner) ((Function0) state).invoke()).getViewModelStore();
            case 7:
                // The host mappings of a UrlResolver, read once on first use.
                return ((app.payment.UrlResolver) state).config.hostMappings;
            case 24:
            case 25:
                // A value that is ready: a network result or a cached config.
                return state;
            default:
                throw new IllegalStateException("No block of kind " + kind);
        }
    }
}

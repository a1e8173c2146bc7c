package rx.operators;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    /**
     * Shared instance; invoke() takes no input and always returns kotlin.Unit.INSTANCE.
     */
    public static final UnitSupplier INSTANCE = new UnitSupplier(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

	public UnitSupplier(int arity) {
		super(arity);
	}

}

package rx.operators;

import u5.j_2;

public final class UnitSupplier extends j_2 implements t5.a_2 {
    /**
     * Shared instance; c() takes no input and always returns i5.j_2.a.
     */
    public static final UnitSupplier INSTANCE = new UnitSupplier(0);

    @Override
    public final Object c() {
        return i5.j_2.a;
    }

	public UnitSupplier(int arity) {
		super(arity);
	}

}

package app.payment;

/**
 * What a caller of PurchaseStore.enqueue gets: its own link's value, or its error thrown again.
 */
public final class h_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final h_2 p = new h_2();

    private h_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj instanceof kotlin.Result.Failure) {
            throw sneakyThrow(((kotlin.Result.Failure) obj).exception);
        }
        return obj;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

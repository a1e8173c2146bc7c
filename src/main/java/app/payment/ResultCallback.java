/*
 * Turns one callback outcome into a call on a single.GeocodePresenter emitter, with the type
 * chosen at construction fixing both the expected argument class and which emitter method receives
 * it.
 */
package app.payment;

/**
 * Adapts one callback to an emitter. Types 0, 2 and 4 pass the value to emitter.onSuccess, while types 1
 * and 3 and any other value pass it to emitter.onError.
 */
public final class ResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final single.GeocodePresenter emitter;

    public ResultCallback(single.GeocodePresenter emitter, int i) {
        super(1);
        this.type = i;
        this.emitter = emitter;
    }

    // The minified name of invoke.
    public final Object i(Object obj) {
        return invoke(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to the class its type expects (String, userprofile.UserProfile,
        // exceptions.StoreException or Throwable), so a wrong class throws ClassCastException and
        // a null throws NullPointerException at getClass before the emitter is reached; every case
        // returns Unit. For example, type 3 given a StoreException calls emitter.onError with it.
        switch (this.type) {
            case 0:
                String str = (String) obj;
                str.getClass();
                this.emitter.onSuccess(str);
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                th.getClass();
                this.emitter.onError(th);
                return kotlin.Unit.INSTANCE;
            case 2:
                userprofile.UserProfile result = (userprofile.UserProfile) obj;
                result.getClass();
                this.emitter.onSuccess(result);
                return kotlin.Unit.INSTANCE;
            case 3:
                exceptions.StoreException error = (exceptions.StoreException) obj;
                error.getClass();
                this.emitter.onError(error);
                return kotlin.Unit.INSTANCE;
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                this.emitter.onSuccess(str2);
                return kotlin.Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                this.emitter.onError(th2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

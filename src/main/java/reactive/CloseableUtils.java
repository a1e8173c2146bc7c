package reactive;

import base.TextUtils2;
import dispatch.Subscription;
import dispatch.Scheduler;
import dispatch.Schedulers;
import dispatch.UnimplementedErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import observable.ObservableSource;
import observable.ObservableValue;
import policy.Strategy;
import rx.operators.ComposedObservable;
import rx.operators.ConditionalObservable;
import rx.operators.GuardedObserver;
import rx.operators.ReplayObservable;
import rx.operators.SwitchingObserver;
import rx.operators.UnitSupplier;
import single.AbstractSingle;
import single.ResponseMapper;
import single.GeocodePresenter;
import single.SingleSource;
import single.SingleTimeout;
import single.SingleTransform;
import subject.Subject;

/**
 * Static helpers that build and subscribe the reactive operators.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    // Maps the success value through mapper.
    public static SingleSource map(AbstractSingle single, Function1 mapper) {
        mapper.getClass();
        return new SingleSource(single, mapper, 0);
    }

    // Subscribes to single on scheduler; check is the same scheduler, tested for null first.
    // The name the payment actions call map under.
    public static SingleSource chain(AbstractSingle single, Function1 mapper) {
        return map(single, mapper);
    }

    // The name the session set-up steps call map under.
    public static SingleSource combine(AbstractSingle single, Function1 mapper) {
        return map(single, mapper);
    }

    public static SingleTransform subscribeOn(Scheduler check, AbstractSingle single, Scheduler scheduler) {
        check.getClass();
        return new SingleTransform(single, scheduler, 1);
    }

    // Ends with a TimeoutException when single gives no result within millis, timed on direct().
    public static SingleTimeout withTimeout(AbstractSingle single, long millis) {
        return new SingleTimeout(single, millis, Schedulers.direct());
    }

    // Subscribes to single only after millis, the wait timed on direct().
    public static SingleSource delay(AbstractSingle single, long millis) {
        ResponseMapper timer = new ResponseMapper((Function1<GeocodePresenter, Object>) emitter -> {
            Subscription task = Schedulers.direct().schedule(millis, (Function0<Object>) () -> {
                emitter.onSuccess(Unit.INSTANCE);
                return Unit.INSTANCE;
            });
            emitter.cancelAction.set((Function0<Object>) () -> {
                task.dispose();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return new SingleSource(timer, (Function1<Object, Object>) tick -> single, 1);
    }

    // Subscribes with a success callback; an error goes to UnimplementedErrorHandler.
    public static GuardedObserver subscribe(AbstractSingle single, Function1 onSuccess) {
        GuardedObserver observer = new GuardedObserver(UnimplementedErrorHandler.INSTANCE, onSuccess);
        single.subscribe(observer);
        return observer;
    }

    // Subscribes to the observable upstream of this point on scheduler.
    public static ComposedObservable subscribeOn(TextUtils2 observable, Scheduler scheduler) {
        return new ComposedObservable(observable, scheduler);
    }

    // Delivers the observable's signals on scheduler.
    public static ConditionalObservable observeOn(TextUtils2 observable, Scheduler scheduler) {
        return new ConditionalObservable(observable, scheduler, new Strategy());
    }

    /**
     * Subscribes with item and error callbacks. Bit 0 of defaults replaces onError with
     * UnimplementedErrorHandler; completion is ignored.
     */
    public static SwitchingObserver subscribe(TextUtils2 observable, Function1 onError, Function1 onNext, int defaults) {
        if ((defaults & 1) != 0) {
            onError = UnimplementedErrorHandler.INSTANCE;
        }
        SwitchingObserver observer = new SwitchingObserver(onError, UnitSupplier.INSTANCE, onNext);
        observable.subscribeActual(observer);
        return observer;
    }

    /**
     * The values of a state holder (the latest one first), of a subject (after the ones it keeps)
     * or of any other observable source.
     */
    public static TextUtils2 asObservable(Object source) {
        if (source instanceof ObservableValue) {
            return new ReplayObservable(((ObservableValue) source).subject, new Strategy());
        }
        if (source instanceof Subject) {
            return new ReplayObservable((Subject) source, new Strategy());
        }
        return ((ObservableSource) source).observe(new Strategy());
    }

    // The name the purchase start wraps an event source by (see asObservable).
    public static TextUtils2 wrap(Object source) {
        return asObservable(source);
    }
}

/*
 * One class serves eight operator states chosen by constructor, adapting an upstream to an
 * Observer, a SingleObserver or a pair of Function1 callbacks. Each instance has a done flag and
 * an upstream reference. onSubscribe stores the first subscription (except in state 6) and
 * releases it at once if done is already set. Most terminal events and dispose win done by
 * compare-and-set, so each runs at most once, and getAndSet(null) hands the stored subscription to
 * one disposer. ComposedObservable creates states 0 and 1, ConditionalObservable state 2 and
 * ReplayObservable state 3; states 4 to 7 serve single-value sources.
 */
package rx.operators;

import app.core.ConfigTask;
import app.payment.PaymentTask;

import dispatch.Subscription;
import dispatch.TaskException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import single.ErrorSingle;
import single.SingleObserver;
import single.SingleTransform;

import stream.SerializedEmitter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuardedObserver implements Observer, Subscription, SingleObserver {
    // Selects which operator this instance serves.
    public final int state;
    /**
     * The receiver: an Observer in states 0 to 3, a SingleObserver in 4 and 6, a SingleTransform
     * whose scheduler delivers in 5, or the success Function1 in 7.
     */
    public final Object downstream;
    /**
     * Per-state helper: the filter or map ComposedObservable (0, 1), the SerializedEmitter (2),
     * the AtomicInteger count (3), the ErrorSingle (4, 6), the SingleObserver to deliver to (5) or
     * the error Function1 (7).
     */
    public final Object extra;
    /**
     * Set once the instance is finished or disposed; reads of it gate forwarding, and most writes
     * use compareAndSet so only one path proceeds.
     */
    public final AtomicBoolean done;
    /**
     * Holds the upstream Subscription until getAndSet(null) gives it to exactly one disposer;
     * state 6 never stores into it.
     */
    public final AtomicReference upstream;

    /**
     * State 3. The count starts at 1, so one item is forwarded and then the downstream completes.
     * The source argument is not stored.
     */
    public GuardedObserver(ReplayObservable source, Observer downstream) {
    	this.state = 3;
        this.downstream = downstream;
        this.done = new AtomicBoolean();
        this.extra = new AtomicInteger(1);
        this.upstream = new AtomicReference(null);
    }

    /**
     * State 0 (filter): function is the ComposedObservable whose target Function1 decides which
     * items pass.
     */
    public GuardedObserver(Observer downstream, ComposedObservable function) {
    	this.state = 0;
        this.downstream = downstream;
        this.extra = function;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * State 1 (map); marker only selects this overload and is not stored.
     */
    public GuardedObserver(Observer downstream, ComposedObservable core, byte marker) {
    this.state = 1;
        this.downstream = downstream;
        this.extra = core;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * State 2: items and terminal events are handed to core and drained from there.
     */
    public GuardedObserver(Observer downstream, SerializedEmitter core) {
    	this.state = 2;
        this.downstream = downstream;
        this.extra = core;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * State 4: core.function is a Function0 that runs when this observer is disposed.
     */
    public GuardedObserver(SingleObserver downstream, ErrorSingle core) {
    	this.state = 4;
        this.downstream = downstream;
        this.extra = core;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * State 5: results are reposted on downstream.scheduler and delivered to single from there.
     */
    public GuardedObserver(SingleTransform downstream, SingleObserver single) {
    	this.state = 5;
    	this.downstream = downstream;
        this.extra = single;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * State 6: core.function turns an error into a success value; marker only selects the
     * overload.
     */
    public GuardedObserver(SingleObserver downstream, ErrorSingle core, byte marker) {
    	this.state = 6;
        this.downstream = downstream;
        this.extra = core;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * State 7: the first argument, kept in extra, receives the error; the second, kept in
     * downstream, receives the success value.
     */
    public GuardedObserver(Function1 downstream, Function1 source) {
    	this.state = 7;
        this.extra = downstream;
        this.downstream = source;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * States 4 and 6 deliver once and state 5 moves delivery to the scheduler. The default serves
     * state 7, the only state whose downstream is a Function1.
     */
    @Override
    public void onSuccess(Object value) {
        switch (this.state) {
            case 4:
                // Only the first of onSuccess, onError or dispose wins done; a later success is
                // dropped.
                if (this.done.compareAndSet(false, true)) {
                    ((SingleObserver) this.downstream).onSuccess(value);
                }
                return;
            // State 5 delivers nothing here and leaves done alone; the posted PaymentTask carries
            // this, the target observer and the value.
            case 5:
                ((SingleTransform) this.downstream).scheduler.post(new PaymentTask(this, (SingleObserver) this.extra, value, 6));
                return;
            case 6:
                if (this.done.compareAndSet(false, true)) {
                    ((SingleObserver) this.downstream).onSuccess(value);
                }
                return;
            default:
                // For state 7 the success callback runs at most once, and never after the error
                // callback or dispose.
                if (this.done.compareAndSet(false, true)) {
                    ((Function1) this.downstream).invoke(value);
                }
                return;
        }
    }

    /**
     * Winning the CAS on done makes each state's release run once, and getAndSet(null) hands the
     * upstream to exactly one disposer.
     */
    // The short name the payment screens' view models dispose by.
    public final void b() {
        dispose();
    }

    @Override
    public final void dispose() {
        switch (this.state) {
            case 0:
                if (this.done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
                return;
            case 1:
                if (this.done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
                return;
            case 2:
                // State 2 releases its emitter as well as the upstream.
                if (this.done.compareAndSet(false, true)) {
                    ((SerializedEmitter) this.extra).dispose();
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
                return;
            case 3:
                if (this.done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
                return;
            case 4:
                if (this.done.compareAndSet(false, true)) {
                    // State 4 runs the ErrorSingle function as a dispose action. A throw is caught
                    // and held as kotlin.Result.Failure, and then the upstream is released and the error goes
                    // downstream. Otherwise only the upstream is released.
                    ErrorSingle core = (ErrorSingle) this.extra;
                    Object result;
                    try {
                        ((Function0) core.function).invoke();
                        result = kotlin.Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = new kotlin.Result.Failure(e);
                    }
                    SingleObserver observer = (SingleObserver) this.downstream;
                    Throwable error = app.result.ResultUtils.exceptionOrNull(result);
                    AtomicReference upstream = this.upstream;
                    if (error != null) {
                        Subscription subscription = (Subscription) upstream.getAndSet(null);
                        if (subscription != null) {
                            subscription.dispose();
                        }
                        observer.onError(error);
                    }
                    if (!(result instanceof kotlin.Result.Failure)) {
                        Subscription subscription = (Subscription) upstream.getAndSet(null);
                        if (subscription != null) {
                            subscription.dispose();
                        }
                    }
                }
                return;
            case 5:
                if (this.done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
                return;
            case 6:
                // State 6 passes its upstream straight on in onSubscribe and never stores it, so
                // upstream is null here and this only marks done.
                if (this.done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
                return;
            default:
                if (this.done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        switch (this.state) {
            case 0: {
                AtomicReference upstream;
                // The subscription is stored only if none is held. The loop repeats only while the
                // CAS fails and the slot still reads null, so a second subscription is not stored.
                do {
                    upstream = this.upstream;
                } while (!upstream.compareAndSet(null, subscription) && upstream.get() == null);
                // If dispose ran before the upstream arrived, done is already true and the
                // subscription just stored is released at once.
                if (this.done.get()) {
                    Subscription previous = (Subscription) upstream.getAndSet(null);
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                ((Observer) this.downstream).onSubscribe(this);
                return;
            }
            case 1: {
                AtomicReference upstream;
                do {
                    upstream = this.upstream;
                } while (!upstream.compareAndSet(null, subscription) && upstream.get() == null);
                if (this.done.get()) {
                    Subscription previous = (Subscription) upstream.getAndSet(null);
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                ((Observer) this.downstream).onSubscribe(this);
                return;
            }
            case 2: {
                AtomicReference upstream;
                do {
                    upstream = this.upstream;
                } while (!upstream.compareAndSet(null, subscription) && upstream.get() == null);
                if (this.done.get()) {
                    Subscription previous = (Subscription) upstream.getAndSet(null);
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                ((Observer) this.downstream).onSubscribe(this);
                return;
            }
            case 3: {
                AtomicReference upstream;
                do {
                    upstream = this.upstream;
                } while (!upstream.compareAndSet(null, subscription) && upstream.get() == null);
                if (this.done.get()) {
                    Subscription previous = (Subscription) upstream.getAndSet(null);
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                ((Observer) this.downstream).onSubscribe(this);
                return;
            }
            case 4: {
                AtomicReference upstream;
                do {
                    upstream = this.upstream;
                } while (!upstream.compareAndSet(null, subscription) && upstream.get() == null);
                if (this.done.get()) {
                    Subscription previous = (Subscription) upstream.getAndSet(null);
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                ((SingleObserver) this.downstream).onSubscribe(this);
                return;
            }
            // The storing is the same as in the other states, but the downstream is not called
            // here; a ConfigTask carrying this and the target observer is posted on the
            // SingleTransform's scheduler.
            case 5: {
                AtomicReference upstream;
                do {
                    upstream = this.upstream;
                } while (!upstream.compareAndSet(null, subscription) && upstream.get() == null);
                if (this.done.get()) {
                    Subscription previous = (Subscription) upstream.getAndSet(null);
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                ((SingleTransform) this.downstream).scheduler.post(new ConfigTask(12, this, (SingleObserver) this.extra));
                return;
            }
            // State 6 keeps no subscription, so its own dispose has nothing to release.
            case 6:
                ((SingleObserver) this.downstream).onSubscribe(subscription);
                return;
            // State 7 stores the subscription but has no observer to notify.
            default: {
                AtomicReference upstream;
                do {
                    upstream = this.upstream;
                } while (!upstream.compareAndSet(null, subscription) && upstream.get() == null);
                if (this.done.get()) {
                    Subscription previous = (Subscription) upstream.getAndSet(null);
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                return;
            }
        }
    }

    // Completes the downstream once, then releases the upstream.
    public void finish() {
        // State 3's onNext calls this when its count reaches zero. Losing the CAS makes it a
        // no-op, so completion and release happen at most once.
        if (this.done.compareAndSet(false, true)) {
            ((Observer) this.downstream).onComplete();
            Subscription subscription = (Subscription) this.upstream.getAndSet(null);
            if (subscription != null) {
                subscription.dispose();
            }
        }
    }

    @Override
    public void onComplete() {
        switch (this.state) {
            // States 0 and 1 complete the downstream once; the upstream is not released on this
            // path.
            case 0:
                if (this.done.compareAndSet(false, true)) {
                    ((Observer) this.downstream).onComplete();
                }
                return;
            case 1:
                if (this.done.compareAndSet(false, true)) {
                    ((Observer) this.downstream).onComplete();
                }
                return;
            case 2: {
                // State 2 sets done without a CAS and passes completion to the emitter, which
                // drain then runs.
                this.done.set(true);
                SerializedEmitter core = (SerializedEmitter) this.extra;
                core.complete();
                core.drain();
                return;
            }
            default:
                if (this.done.compareAndSet(false, true)) {
                    // A positive count means fewer items arrived than expected. Example: with
                    // count 1 and no items, the count still reads 1, so the downstream gets a
                    // TaskException instead of completion.
                    if (((AtomicInteger) this.extra).get() > 0) {
                        TaskException error = new TaskException("onComplete() called before all emits reached");
                        ((Observer) this.downstream).onError(error);
                    } else {
                        finish();
                    }
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.state) {
            // States 0, 1 and 3 report only the first terminal event and do not release the
            // upstream here.
            case 0:
                if (this.done.compareAndSet(false, true)) {
                    ((Observer) this.downstream).onError(e);
                }
                return;
            case 1:
                if (this.done.compareAndSet(false, true)) {
                    ((Observer) this.downstream).onError(e);
                }
                return;
            case 2: {
                this.done.set(true);
                SerializedEmitter core = (SerializedEmitter) this.extra;
                core.error(e);
                core.drain();
                return;
            }
            case 3:
                if (this.done.compareAndSet(false, true)) {
                    ((Observer) this.downstream).onError(e);
                }
                return;
            case 4: {
                // getClass() throws NullPointerException for a null error before done is touched.
                e.getClass();
                if (this.done.compareAndSet(false, true)) {
                    ((SingleObserver) this.downstream).onError(e);
                }
                return;
            }
            case 5: {
                // State 5 does not touch done; the error is posted to the scheduler as a
                // PaymentTask.
                e.getClass();
                ((SingleTransform) this.downstream).scheduler.post(new PaymentTask(this, (SingleObserver) this.extra, e, 5));
                return;
            }
            case 6: {
                SingleObserver observer = (SingleObserver) this.downstream;
                e.getClass();
                // The ErrorSingle function maps the error to a value. Its return goes to
                // onSuccess, and a throw from it goes to onError as the new error. Example: a
                // function that returns 0 for any error turns onError(e) into onSuccess(0).
                if (this.done.compareAndSet(false, true)) {
                    Object result;
                    try {
                        result = ((Function1) ((ErrorSingle) this.extra).function).invoke(e);
                    } catch (Throwable failure) {
                        result = new kotlin.Result.Failure(failure);
                    }
                    if (!(result instanceof kotlin.Result.Failure)) {
                        observer.onSuccess(result);
                    }
                    Throwable error = app.result.ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        observer.onError(error);
                    }
                }
                return;
            }
            default: {
                // State 7 passes the error, at most once, to the callback kept in extra.
                e.getClass();
                if (this.done.compareAndSet(false, true)) {
                    ((Function1) this.extra).invoke(e);
                }
                return;
            }
        }
    }

    @Override
    public void onNext(Object value) {
        switch (this.state) {
            case 0: {
                ComposedObservable core = (ComposedObservable) this.extra;
                Object result;
                try {
                    // The cast is inside the try, so a non-Boolean return is caught and handled
                    // like a thrown error.
                    result = (Boolean) ((Function1) core.target).invoke(value);
                } catch (Throwable e) {
                    result = new kotlin.Result.Failure(e);
                }
                boolean failed = result instanceof kotlin.Result.Failure;
                AtomicBoolean done = this.done;
                Object observer = this.downstream;
                if (!failed) {
                    boolean booleanValue = (Boolean) result;
                    // An item passes only when the predicate returns true and done is unset. The
                    // predicate still runs after done; only the forwarding stops.
                    if (!done.get() && booleanValue) {
                        ((Observer) observer).onNext(value);
                    }
                }
                Throwable error = app.result.ResultUtils.exceptionOrNull(result);
                // Only the first failure to win done releases the upstream and then reports the
                // error, so the downstream sees at most one terminal event.
                if (error != null && done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    ((Observer) observer).onError(error);
                }
                return;
            }
            case 1: {
                ComposedObservable core = (ComposedObservable) this.extra;
                Object result;
                try {
                    // Example: with target x -> x * 2, item 3 is forwarded as 6; a null result is
                    // forwarded as is.
                    result = ((Function1) core.target).invoke(value);
                } catch (Throwable e) {
                    result = new kotlin.Result.Failure(e);
                }
                boolean failed = result instanceof kotlin.Result.Failure;
                AtomicBoolean done = this.done;
                Object observer = this.downstream;
                // Items that arrive after done are still mapped but not forwarded.
                if (!failed && !done.get()) {
                    ((Observer) observer).onNext(result);
                }
                Throwable error = app.result.ResultUtils.exceptionOrNull(result);
                if (error != null && done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    ((Observer) observer).onError(error);
                }
                return;
            }
            case 2: {
                SerializedEmitter core = (SerializedEmitter) this.extra;
                // State 2 queues the item in the emitter and drains it from there.
                core.next(value);
                core.drain();
                return;
            }
            default: {
                // State 3 counts down and forwards items up to the expected count; reaching 0 also
                // completes.
                // Example: with count 1, the first item takes it to 0, is emitted, and finish()
                // follows.
                int remaining = ((AtomicInteger) this.extra).decrementAndGet();
                Object observer = this.downstream;
                // A second item takes the count to -1 and is dropped, as is every item after it.
                if (remaining == 0) {
                    ((Observer) observer).onNext(value);
                    finish();
                } else if (remaining > 0) {
                    ((Observer) observer).onNext(value);
                }
                return;
            }
        }
    }
}

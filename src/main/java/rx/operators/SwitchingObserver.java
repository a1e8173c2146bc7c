/*
 * Adapts an upstream for three operators chosen by constructor. State 0 routes items, errors and
 * completion to function callbacks. State 1 maps a single's success value to a second single and
 * forwards that single's result. State 2 races a single against a timer scheduled on subscription.
 * Each state stores its upstream and has a done flag that terminal events win by compare-and-set,
 * so one outcome reaches the downstream. States 1 and 2 also keep a second subscription in inner,
 * the task or the timer, and dispose releases both.
 */
package rx.operators;

import app.core.CancellableTask;
import app.core.ConfigTask;

import dispatch.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import single.AbstractSingle;
import single.ForwardingObserver;
import single.SingleObserver;
import single.SingleSource;
import single.SingleTimeout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchingObserver implements Observer, Subscription, SingleObserver {
    // Selects which operator this instance serves.
    public final int state;
    /**
     * Per state: the completion Function0 (0), the downstream SingleObserver (1) or the
     * SingleTimeout (2).
     */
    public final Object source;
    /**
     * Per state: the item Function1 (0), the SingleSource whose mapper builds the second single
     * (1) or the downstream SingleObserver (2).
     */
    public final Object mapper;
    /**
     * Set by the first terminal event or dispose; once set, items are dropped and later terminal
     * events are ignored.
     */
    public final AtomicBoolean done;
    /**
     * Holds the first upstream subscription until a release takes it with getAndSet(null).
     */
    public final AtomicReference upstream;
    /**
     * Per state: the error Function1 (0), or an AtomicReference holding the CancellableTask (1) or
     * the scheduled timer (2).
     */
    public final Object inner;

    /**
     * State 2 (timeout): inner starts empty and holds the timer once onSubscribe schedules it.
     */
    public SwitchingObserver(SingleTimeout source, SingleObserver downstream) {
    	this.state = 2;
        this.source = source;
        this.mapper = downstream;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
        this.inner = new AtomicReference(null);
    }

    /**
     * State 0: getClass() rejects a null error callback; the other two arguments are not checked.
     */
    public SwitchingObserver(Function1 mapper, Function0 source, Function1 downstream) {
    	state = 0;
        mapper.getClass();
        this.inner = mapper;
        this.source = source;
        this.mapper = downstream;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * State 1: inner later holds the CancellableTask that runs the second single.
     */
    public SwitchingObserver(SingleObserver downstream, SingleSource single) {
    	this.state = 1;
        this.source = downstream;
        this.mapper = single;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
        this.inner = new AtomicReference(null);
    }

    @Override
    public void onSuccess(Object t) {
        switch (this.state) {
            default:
                // Whichever of success or error wins done decides the outcome; the pending timer
                // is cancelled before delivery.
                if (this.done.compareAndSet(false, true)) {
                    Subscription subscription5 = (Subscription) ((AtomicReference) this.inner).getAndSet(null);
                    if (subscription5 != null) {
                        subscription5.dispose();
                    }
                    ((SingleObserver) this.mapper).onSuccess(t);
                }
                break;
            case 1:
                if (this.done.compareAndSet(false, true)) {
                    SingleSource single = (SingleSource) this.mapper;
                    // The task is stored in inner before the mapper runs, so dispose can reach it
                    // while the second single is being built.
                    CancellableTask task = new CancellableTask(single);
                    ((AtomicReference) this.inner).set(task);
                    SingleObserver downstream = (SingleObserver) this.source;
                    ForwardingObserver observerKt = new ForwardingObserver(task, downstream, 2, false);
                    AtomicBoolean b = task.cancelled;
                    // cancelled is checked before mapping, before subscribing and before reporting
                    // a mapper failure, so a cancelled task starts nothing further.
                    if (!b.get()) {
                        Object result;
                        try {
                            // The AbstractSingle cast is inside the try, so a wrong return type is
                            // reported like a throw.
                            result = (AbstractSingle) ((Function1) single.mapper).invoke(t);
                        } catch (Throwable e5) {
                            result = new kotlin.Result.Failure(e5);
                        }
                        if (!(result instanceof kotlin.Result.Failure)) {
                            AbstractSingle single5 = (AbstractSingle) result;
                            if (!b.get()) {
                                single5.subscribe(observerKt);
                            }
                        }
                        Throwable error = app.result.ResultUtils.exceptionOrNull(result);
                        if (error != null && !b.get()) {
                            observerKt.onError(error);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onComplete() {
        // No state switch here: only state 0 stores a Function0 in source, which this casts to.
        if (this.done.compareAndSet(false, true)) {
            ((Function0) this.source).invoke();
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.state) {
            default:
                e.getClass();
                if (this.done.compareAndSet(false, true)) {
                    // The timer is cancelled before the error is delivered.
                    Subscription subscription = (Subscription) ((AtomicReference) this.inner).getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    ((SingleObserver) this.mapper).onError(e);
                }
                break;
            case 1:
                e.getClass();
                // State 1 reports upstream errors only while done is unset; once onSuccess has
                // started the second single, its results go through the ForwardingObserver.
                if (this.done.compareAndSet(false, true)) {
                    ((SingleObserver) this.source).onError(e);
                }
                break;
            case 0:
                // State 0 passes the error, at most once, to the callback kept in inner.
                if (this.done.compareAndSet(false, true)) {
                    ((Function1) this.inner).invoke(e);
                }
                break;
        }
    }

    @Override
    public final void onSubscribe(Subscription d) {
        switch (this.state) {
            default: {
                AtomicReference ref = (AtomicReference) this.inner;
                while (!this.upstream.compareAndSet(null, d) && this.upstream.get() == null) {
                }
                // If disposed before the upstream arrived, both the upstream and any timer are
                // released and no timer is started.
                if (this.done.get()) {
                    Subscription subscription2 = (Subscription) this.upstream.getAndSet(null);
                    if (subscription2 != null) {
                        subscription2.dispose();
                    }
                    Subscription subscription = (Subscription) ref.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                } else {
                    // Otherwise a ConfigTask carrying this and the SingleTimeout is scheduled
                    // after single.timeout on single.scheduler, and any timer already in inner is
                    // replaced and disposed.
                    SingleTimeout single = (SingleTimeout) this.source;
                    ConfigTask task = new ConfigTask(14, this, single);
                    Subscription subscription4 = (Subscription) ref.getAndSet(single.scheduler.schedule(single.timeout, task));
                    if (subscription4 != null) {
                        subscription4.dispose();
                    }
                }
                ((SingleObserver) this.mapper).onSubscribe(this);
                break;
            }
            case 1:
                while (!this.upstream.compareAndSet(null, d) && this.upstream.get() == null) {
                }
                if (this.done.get()) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    Subscription subscription2 = (Subscription) ((AtomicReference) this.inner).getAndSet(null);
                    if (subscription2 != null) {
                        subscription2.dispose();
                    }
                }
                ((SingleObserver) this.source).onSubscribe(this);
                break;
            case 0:
                // State 0 stores the upstream but notifies nobody; its callbacks run only on items
                // and terminal events.
                while (!this.upstream.compareAndSet(null, d) && this.upstream.get() == null) {
                }
                if (this.done.get()) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
                break;
        }
    }

    @Override
    public void onNext(Object t) {
        // Only state 0 stores a Function1 in mapper; items arriving after done are dropped.
        if (!this.done.get()) {
            ((Function1) this.mapper).invoke(t);
        }
    }

    // dispose under the name the payment screens' onDestroyView stops their state jobs by.
    public final void b() {
        dispose();
    }

    @Override
    public final void dispose() {

        switch (this.state) {
            // State 2 releases both the upstream and the timer, at most once.
            default:
                if (this.done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    Subscription subscription2 = (Subscription) ((AtomicReference) this.inner).getAndSet(null);
                    if (subscription2 != null) {
                        subscription2.dispose();
                    }
                }
                break;
            case 1: {
                // State 1 sets done without a CAS. After onSuccess has won done and started the
                // second single, a CAS here would fail and leave the inner task running.
                this.done.set(true);
                Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                if (subscription != null) {
                    subscription.dispose();
                }
                Subscription subscription2 = (Subscription) ((AtomicReference) this.inner).getAndSet(null);
                if (subscription2 != null) {
                    subscription2.dispose();
                }
                break;
            }
            case 0:
                // State 0 has no inner subscription, so only the upstream is released.
                if (this.done.compareAndSet(false, true)) {
                    Subscription subscription = (Subscription) this.upstream.getAndSet(null);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
                break;
        }
    }
}

/*
 * Subscribes to a source through a SerializedEmitter bound to a scheduler, with a GuardedObserver
 * in state 2 feeding that emitter every item and terminal event.
 */
package rx.operators;

import diagnostics.Diagnostics;
import base.TextUtils2;

import dispatch.Scheduler;

import policy.Strategy;

import stream.SerializedEmitter;


public final class ConditionalObservable extends TextUtils2 {
    public final TextUtils2 source;
    public final Scheduler scheduler;
    public final Strategy predicate;

    public ConditionalObservable(TextUtils2 source, Scheduler scheduler, Strategy predicate) {
        super();
        // getClass() rejects a null source or scheduler with NullPointerException; predicate is
        // not checked here.
        source.getClass();
        scheduler.getClass();
        this.source = source;
        this.scheduler = scheduler;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // A null or non-Strategy predicate skips subscribing and reaches
        // Diagnostics.unreachable().
        if (this.predicate instanceof Strategy) {
            SerializedEmitter predicateObserver = new SerializedEmitter(observer, this.scheduler, 0);
            GuardedObserver guarded = new GuardedObserver(observer, predicateObserver);
            this.source.subscribeActual(guarded);
            return;
        }
        Diagnostics.unreachable();
    }
}

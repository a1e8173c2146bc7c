/*
 * Builds one of several stream operators, picked by mode, from a source and a second object: mode
 * 0 runs a Function1 with a fresh SerializedEmitter, modes 1 and 2 wrap the subscriber in a
 * GuardedObserver that filters or maps the source's items, and any other mode posts the
 * subscription work to a Scheduler.
 */
package rx.operators;

import diagnostics.Diagnostics;
import app.core.ConfigTask;

import base.TextUtils2;

import dispatch.Scheduler;

import policy.Strategy;

import stream.SerializedEmitter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ComposedObservable extends TextUtils2 {
    // Selects which operator this instance implements.
    public final int mode;
    public final Object source;
    public final Object target;

    /**
     * Mode 2 maps each item of mapsource through mapfunction.
     */
    public ComposedObservable(TextUtils2 mapsource, Function1 mapfunction) {
        super();
        this.mode = 2;
        this.source = mapsource;
        this.target = mapfunction;
    }

    /**
     * Mode 3. getClass() throws NullPointerException on a null source or scheduler before any
     * field is set.
     */
    public ComposedObservable(TextUtils2 source, Scheduler scheduler) {
        super();
        this.mode = 3;
        source.getClass();
        scheduler.getClass();
        this.source = source;
        this.target = scheduler;
    }

    /**
     * The mode is passed in. For mode 0, array must be a Strategy; for mode 1, array is a
     * ComposedObservable and predicate returns a Boolean.
     */
    public ComposedObservable(Object array, Lambda predicate, int mode) {
        super();
        this.mode = mode;
        this.source = array;
        this.target = predicate;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.mode) {
            default: {
                ((Scheduler) this.target).post(new ConfigTask(10, this, observer));
                break;
            }
            case 0: {
                if ((Strategy) this.source instanceof Strategy) {
                    SerializedEmitter custom = new SerializedEmitter(observer, null, 0);
                    // The emitter reaches the observer as its subscription before the Function1
                    // runs.
                    observer.onSubscribe(custom);
                    ((Function1) this.target).invoke(new SubscriberRef(custom));
                    return;
                }
                Diagnostics.unreachable();
                return;
            }
            case 1: {
                // GuardedObserver state 0 forwards only the items that target maps to true.
                GuardedObserver filter = new GuardedObserver(observer, this);
                ((ComposedObservable) this.source).subscribeActual(filter);
                break;
            }
            case 2: {
                // The byte overload builds state 1, which forwards target's result for each item.
                GuardedObserver map = new GuardedObserver(observer, this, (byte) 0);
                ((TextUtils2) this.source).subscribeActual(map);
            }
        }
    }
}

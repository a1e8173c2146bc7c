/*
 * Subscribes an Observer in one of two ways. Mode 0 goes through a GuardedObserver that passes one
 * item and then completes. Mode 1 goes straight to a Subject, where the new subscriber gets a
 * SerializedEmitter registered in the subject's observer set and, when the subject's mode is not
 * 0, first a replay of its buffered items. A SubjectSubscription links the observer to that
 * emitter so that disposal can unregister it.
 */
package rx.operators;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import base.TextUtils2;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

import dispatch.Subscription;

import policy.Strategy;

import stream.SerializedEmitter;

import subject.Subject;
import subject.SubjectSubscription;

public final class ReplayObservable extends TextUtils2 {
    /**
     * 0 for the one-item wrapper, 1 for a Subject; subscribeActual's default branch serves 1.
     */
    public final int mode;
    public final Object source;

    public ReplayObservable(TextUtils2 mapsource) {
        super();
    	mode = 0;
        this.source = mapsource;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.mode) {
            default: {

                SubjectSubscription subscription = new SubjectSubscription((Subject) this.source);
                // The observer gets the subscription before the emitter exists; the disposed check
                // below covers a dispose made in between.
                observer.onSubscribe(subscription);
                Subject s = (Subject) this.source;
                SerializedEmitter emitter;
                if (s.mode == 0) {
                    emitter = new SerializedEmitter(observer, null, 0);
                    ((CopyOnWriteArraySet) ((Subject) this.source).observers).add(emitter);
                } else {
                    // Snapshot, replay and registration all run under s.lock, so no other holder
                    // of that lock runs between them.
                    synchronized (s.lock) {
                        emitter = new SerializedEmitter(observer, null, 0);
                        ArrayDeque copy = s.buffer;
                        Iterable s2 = CollectionsKt.toList(copy);
                        // Replay the buffered items to the new subscriber.
                        synchronized (emitter.lock) {
                            Iterator iterator = s2.iterator();
                            while (iterator.hasNext()) {
                                Object it = iterator.next();
                                emitter.next(it);
                            }
                        }
                        ((CopyOnWriteArraySet) s.observers).add(emitter);
                    }
                }

                Subscription d = emitter;
                AtomicReference ref = subscription.emitter;
                // Stores the emitter only if the subscription holds none yet; the loop repeats
                // only while the CAS fails and the slot still reads null.
                while (!ref.compareAndSet(null, d) && ref.get() == null) {
                }
                // If the observer has already disposed, the emitter is taken back, disposed and
                // removed from the subject's observers.
                if (subscription.disposed.get()) {
                    SerializedEmitter andSet = (SerializedEmitter) subscription.emitter.getAndSet(null);
                    if (andSet != null) {
                        andSet.dispose();
                        ((CopyOnWriteArraySet) subscription.subject.observers).remove(andSet);
                    }
                }

                // The emitter is drained only after registration and the disposal check are done.
                emitter.drain();
                return;
            }
            case 0: {
                // GuardedObserver state 3 forwards the first item and then completes.
                GuardedObserver core = new GuardedObserver(this, observer);
                ((TextUtils2) this.source).subscribeActual(core);
                return;
            }
        }
    }

    /**
     * Mode 1; the strategy argument is not stored.
     */
    public ReplayObservable(Subject source, Strategy strategy) {
        super();
        mode = 1;
        this.source = source;
    }
}

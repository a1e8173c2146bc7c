package subject;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.ArrayDeque;
import stream.SerializedEmitter;

/**
 * Hands each emitted item to the emitters registered when it is emitted. mode is the int that the
 * first commit's subjects are made with; it replays nothing. replay is how many of the newest
 * items are kept in buffer and replayed to a new observer: a state holder's latest value
 * (ObservableValue); 0 keeps none.
 */
public final class Subject {
    public final int mode;
    public final int replay;
    public final Object lock = new Object();
    public final ArrayDeque buffer = new ArrayDeque();
    public final CopyOnWriteArraySet observers = new CopyOnWriteArraySet();

    public Subject(int mode) {
        this(mode, 0);
    }

    public Subject(int mode, int replay) {
        this.mode = mode;
        this.replay = replay;
    }

    // The name the subscription-update sheet's handlers push an item by (PurchaseEventHandler).
    public void accept(Object item) {
        emit(item);
    }

    // The names the payment code posts by.
    public void send(Object item) {
        emit(item);
    }

    public void post(Object item) {
        emit(item);
    }

    public void offer(Object item) {
        emit(item);
    }

    // The short name the new-card flow posts its started payment by.
    public void c(Object item) {
        emit(item);
    }

    // The name the pay sheet emits its events and results by (a hot flow's tryEmit): the subject
    // takes every item, so none is dropped and the answer is always true.
    public boolean tryEmit(Object item) {
        emit(item);
        return true;
    }

    public void emit(Object item) {
        // Buffering and delivery share the lock that ReplayObservable holds while it replays, so a
        // new observer gets each item once, either replayed or delivered.
        synchronized (this.lock) {
            if (this.replay != 0) {
                this.buffer.addLast(item);
                while (this.buffer.size() > this.replay) {
                    this.buffer.removeFirst();
                }
            }
            Iterator iterator = this.observers.iterator();
            while (iterator.hasNext()) {
                ((SerializedEmitter) iterator.next()).next(item);
            }
        }
        Iterator iterator = this.observers.iterator();
        while (iterator.hasNext()) {
            ((SerializedEmitter) iterator.next()).drain();
        }
    }
}

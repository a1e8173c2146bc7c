package f6;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The buffered channel that a data-store actor (b1.a1_2) reads its messages from, as PaySheetLambda
 * kind 17 drains it: h counts senders (with the close bits on top), i receivers, m holds the
 * receive segment; g closes it, r tells it closed for the given count, m gives the close cause,
 * l finds a segment, A claims a slot, C records a receive, p the buffer end. Nothing in the code
 * builds one.
 */
public abstract class c_2 {
    public static final AtomicLongFieldUpdater h = AtomicLongFieldUpdater.newUpdater(c_2.class, "senders");
    public static final AtomicLongFieldUpdater i = AtomicLongFieldUpdater.newUpdater(c_2.class, "receivers");
    public static final AtomicReferenceFieldUpdater m =
            AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "receiveSegment");

    volatile long senders;
    volatile long receivers;
    volatile Object receiveSegment;

    public abstract boolean g(Throwable cause, boolean cancel);

    public abstract boolean r(long sendersAndCloseStatus, boolean isReceiver);

    public abstract Throwable m();

    public abstract k l(long id, k start);

    public abstract Object A(k segment, int index, long counter, Object waiter);

    public abstract void C(long counter);

    public abstract long p();
}

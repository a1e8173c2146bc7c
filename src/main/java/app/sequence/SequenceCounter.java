/*
 * Holds a thread-safe integer counter that starts at 8 for each new instance.
 */
package app.sequence;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter {
    public final AtomicInteger counter = new AtomicInteger(8);

    public SequenceCounter(long recordId) {
        new AtomicLong(System.nanoTime());
    }
}

package d6;

/** A waiter that can be parked in a channel segment's slot. */
public interface h1_2 {
    void a(f6.k segment, int index);
}

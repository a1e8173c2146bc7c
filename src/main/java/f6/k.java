package f6;

/** A channel segment: c is its id; h marks a slot taken by a waiter, a cleans a slot's previous. */
public abstract class k {
    public final long c;

    public k(long c) {
        this.c = c;
    }

    public abstract void h();

    public abstract void a();
}

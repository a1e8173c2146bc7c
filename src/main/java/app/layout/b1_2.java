package app.layout;

/** A list's recycler: i gives the view holder for a position, made or reused before the deadline. */
public abstract class b1_2 {
    public abstract k1_2 i(long deadlineNs, int position);
}

package app.ui.archive;

/** Moves a fragment to the state its manager expects; prepare does that step. */
public abstract class TransitionOwner {
    public final TransitionFragment fragment;

    public TransitionOwner(TransitionFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void prepare();
}

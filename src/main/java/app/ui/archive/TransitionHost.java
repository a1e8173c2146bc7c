package app.ui.archive;

/** Finishes a fragment view transition once its view has ended the transition. */
public interface TransitionHost {
    void finish(TransitionRecord record);
}

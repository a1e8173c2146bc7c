package app.transition;

/** A back gesture's progress, given to a transition step as it is prepared. */
public final class TransitionContext {
}

package app.ui.archive;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/** A fragment manager's part in view transitions: transition gives the planner of a container. */
public final class TransitionRef {
    public final Function1<ViewGroup, TransitionPlanner> transition;

    public TransitionRef(Function1<ViewGroup, TransitionPlanner> transition) {
        this.transition = transition;
    }
}

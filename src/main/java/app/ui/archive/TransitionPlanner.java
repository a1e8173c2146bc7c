package app.ui.archive;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/** Runs the fragment view transitions of one container; execute finishes all pending ones now. */
public abstract class TransitionPlanner {
    /** The container's planner, as the factory gives it (one per container). */
    public static TransitionPlanner forGroup(ViewGroup group, Function1<ViewGroup, TransitionPlanner> factory) {
        return factory.invoke(group);
    }

    public abstract void execute();
}

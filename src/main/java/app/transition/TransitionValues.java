package app.transition;

import android.view.View;

import java.util.ArrayList;

/** The values captured for one view; targetedTransitions lists the transitions that captured them. */
public final class TransitionValues {
    public View view;
    public final ArrayList targetedTransitions = new ArrayList();
}

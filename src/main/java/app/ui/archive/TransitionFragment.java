package app.ui.archive;

import android.view.View;

/** A fragment taking part in view transitions: view is its root view once made. */
public class TransitionFragment {
    public View view;
}

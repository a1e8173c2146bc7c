/*
 * Base for one step of a view transition: subclasses implement start and end on the parent group,
 * while onPrepare and onCancel by default only null-check parent.
 */
package app.ui.archive;

import android.view.ViewGroup;

import app.transition.TransitionContext;

public abstract class TransitionStep {

    public boolean entering;
    public boolean exiting;


    public abstract void start(ViewGroup parent);

    public void onPrepare(TransitionContext context, ViewGroup parent) {
        parent.getClass();
    }

    public void onCancel(ViewGroup parent) {
        parent.getClass();
    }

    public abstract void end(ViewGroup parent);
}

/*
 * Transition listener that lifts layout suppression on the container when the transition pauses,
 * cancels or ends, and suppresses it again on resume. canceled records a cancel, so the end
 * callback skips a second release. The listener removes itself from the transition on end.
 */
package app.transition;

import android.view.ViewGroup;

import layout.LayoutSuppression;

public final class SuppressLayoutListener extends TransitionListener {
    public final ViewGroup container;
    public boolean canceled;

    public SuppressLayoutListener(ViewGroup viewGroup) {
        this.container = viewGroup;
        this.canceled = false;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.canceled) {
            LayoutSuppression.suppressLayout(this.container, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        LayoutSuppression.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionResume() {
        LayoutSuppression.suppressLayout(this.container, true);
    }

    @Override
    public final void onTransitionCancel() {
        LayoutSuppression.suppressLayout(this.container, false);
        this.canceled = true;
    }
}

package app.transition;

import android.view.View;

// kind 0 restores a view's alpha, 1 runs the next transition, 2 tracks the children of a TransitionSet.
public final class TransitionAction extends TransitionListener {
    public final int kind;
    /**
     * Holds a View for kind 0, the next Transition for kind 1 and the owning TransitionSet for
     * kind 2, and is cast to match.
     */
    public Object target;

    /**
     * Builds a kind 2 action whose target is assigned afterwards, as TransitionSet.runAnimators
     * does.
     */
    public TransitionAction() {
        this.kind = 2;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                ViewUtils.impl.setAlpha(view, 1.0f);
                transition.removeListener(this);
                break;
            case 1:
                Transition next = (Transition) this.target;
                next.runAnimators();
                transition.removeListener(this);
                break;
            default:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // One shared action is attached to every child, so each child's end lowers the
                // count. With three children it goes 3, 2, 1, 0, and only the third end stops the
                // set.
                int remaining = transitionSet.currentListeners - 1;
                transitionSet.currentListeners = remaining;
                if (remaining == 0) {
                    transitionSet.started = false;
                    transitionSet.end();
                }
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.kind) {
            case 2:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // Every child start reaches here, but the flag lets only the first one start the
                // set until the last end clears it.
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                }
                break;
            default:
                break;
        }
    }

    public TransitionAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

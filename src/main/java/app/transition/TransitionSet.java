/*
 * Groups child transitions and runs them as one, either all together or one after another.
 * Property setters and lifecycle calls are forwarded to every child. changeFlags records which
 * properties were set, so addTransition can give them to children added later. runAnimators
 * attaches one shared kind 2 TransitionAction that counts down currentListeners as children end
 * and ends the set at zero. In sequence mode it also chains kind 1 actions so that each child
 * starts the next.
 */
package app.transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import epicenter.EpicenterSource;

import java.util.ArrayList;

import androidx.transition.PathMotion;

import snapshot.ValuesSnapshot;

public final class TransitionSet extends Transition {
    /**
     * setInterpolator, setPathMotion and setDuration accept a null list. The other methods read it
     * directly, so it must exist before they run.
     */
    public ArrayList transitions;
    /**
     * True starts every child at once, and false plays them in list order.
     */
    public boolean playTogether;
    /**
     * Number of children not yet ended in the current run, reset to the child count by
     * runAnimators.
     */
    public int currentListeners;
    /**
     * Set by the first child start and cleared when the last child ends, so start() fires once per
     * run.
     */
    public boolean started;
    // Bits: 1 interpolator, 2 propagation, 4 path motion, 8 epicenter callback.
    public int changeFlags;

    /**
     * Marks bit 1 and forwards the interpolator to the current children. It then stores the
     * interpolator on the set itself without calling the base setter.
     */
    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        this.changeFlags |= 1;
        ArrayList arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((Transition) this.transitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public final void setPathMotion(PathMotion motionPath) {
        super.setPathMotion(motionPath);
        this.changeFlags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((Transition) this.transitions.get(i)).setPathMotion(motionPath);
            }
        }
    }

    @Override
    public final void setPropagation() {
        // The method takes no argument, so only the flag and the call are passed on. Children
        // added later get setPropagation from addTransition.
        this.changeFlags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).setPropagation();
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only the set keeps the delay here, and createAnimators adds it to the children.
        this.startDelay = startDelay;
    }

    @Override
    public final String toIndentedString(String str) {
        String indentedString = super.toIndentedString(str);
        for (int i = 0; i < this.transitions.size(); i++) {
            // Each child goes on its own line, indented two spaces deeper, so nested sets indent
            // further at each level.
            indentedString = indentedString + "\n" + ((Transition) this.transitions.get(i)).toIndentedString(str.concat("  "));
        }
        return indentedString;
    }

    public final void addTransition(Transition transition) {
        this.transitions.add(transition);
        transition.parent = this;
        // A negative duration is not copied, so the child keeps its own, and the flags pass on
        // only properties explicitly set. Example: after setInterpolator and setEpicenterCallback,
        // changeFlags is 9. A new child then gets the interpolator and the epicenter callback, but
        // not propagation or path motion.
        long duration = this.duration;
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((this.changeFlags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.changeFlags & 2) != 0) {
            transition.setPropagation();
        }
        if ((this.changeFlags & 4) != 0) {
            transition.setPathMotion(this.pathMotion);
        }
        if ((this.changeFlags & 8) != 0) {
            transition.setEpicenterCallback(this.epicenterCallback);
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).cancel();
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Values are captured only when both the set and a child target the view. Each such child
        // is recorded in targetedTransitions, and captureStartValues filters the same way.
        if (isValidTarget(view)) {
            ArrayList arrayList = this.transitions;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                Transition transition = (Transition) obj;
                if (transition.isValidTarget(view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void capturePropagationValues(TransitionValues transitionValues) {
        // Propagation values go to every child with no target check.
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            ArrayList arrayList = this.transitions;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                Transition transition = (Transition) obj;
                if (transition.isValidTarget(view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        TransitionSet transitionSet = (TransitionSet) super.clone();
        // A fresh list is built so that the copy holds its own cloned children, each with its
        // parent pointed at the copy.
        transitionSet.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition clone = ((Transition) this.transitions.get(i)).clone();
            transitionSet.transitions.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, ValuesSnapshot startValues, ValuesSnapshot endValues, ArrayList arrayList, ArrayList arrayList2) {
        long startDelay = this.startDelay;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition transition = (Transition) this.transitions.get(i);
            // The set's delay is added to every child when playing together, but only to the first
            // in sequence, since later children start when their predecessor ends. Example: a set
            // delay of 100 with a child delay of 50 gives 150, and a child with delay 0 gets 100.
            if (startDelay > 0 && (this.playTogether || i == 0)) {
                long childStartDelay = transition.startDelay;
                if (childStartDelay > 0) {
                    transition.setStartDelay(childStartDelay + startDelay);
                } else {
                    transition.setStartDelay(startDelay);
                }
            }
            transition.createAnimators(viewGroup, startValues, endValues, arrayList, arrayList2);
        }
    }

    @Override
    public final void pause(View view) {
        super.pause(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).pause(view);
        }
    }

    @Override
    public final void resume(View view) {
        super.resume(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).resume(view);
        }
    }

    @Override
    public final void runAnimators() {
        // With no children, the set is started and ended straight away.
        if (this.transitions.isEmpty()) {
            start();
            end();
            return;
        }
        TransitionAction listener = new TransitionAction();
        listener.target = this;
        ArrayList arrayList = this.transitions;
        int size = arrayList.size();
        int i = 0;
        int i3 = 0;
        while (i3 < size) {
            Object obj = arrayList.get(i3);
            i3++;
            ((Transition) obj).addListener(listener);
        }
        // The count equals the number of children that got the shared listener, so the set ends
        // after the last of them.
        this.currentListeners = this.transitions.size();
        if (this.playTogether) {
            ArrayList arrayList2 = this.transitions;
            int size2 = arrayList2.size();
            while (i < size2) {
                Object obj2 = arrayList2.get(i);
                i++;
                ((Transition) obj2).runAnimators();
            }
            return;
        }
        // Played in sequence: each transition starts the next one when it ends.
        for (int i4 = 1; i4 < this.transitions.size(); i4++) {
            ((Transition) this.transitions.get(i4 - 1)).addListener(new TransitionAction(1, (Transition) this.transitions.get(i4)));
        }
        // Only the first child is run here. With three children, child 0's end runs child 1, and
        // child 1's end runs child 2.
        Transition first = (Transition) this.transitions.get(0);
        if (first != null) {
            first.runAnimators();
        }
    }

    @Override
    public final void setDuration(long duration) {
        ArrayList arrayList;
        this.duration = duration;
        // A negative duration is stored on the set but not pushed to the children, and a null list
        // is skipped.
        if (duration < 0 || (arrayList = this.transitions) == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).setDuration(duration);
        }
    }

    @Override
    public final void setEpicenterCallback(EpicenterSource epicenterSource) {
        // Marks bit 8 so that children added later also receive this callback.
        this.changeFlags |= 8;
        this.epicenterCallback = epicenterSource;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).setEpicenterCallback(epicenterSource);
        }
    }
}

package app.transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.PathMotion;

import epicenter.EpicenterSource;

import java.util.ArrayList;

import snapshot.ValuesSnapshot;

/**
 * A view transition: timing, interpolator, path motion, listeners and its start, end, pause,
 * resume and cancel calls. Subclasses capture the values and create and run the animators.
 * A negative duration or start delay means unset.
 */
public abstract class Transition implements Cloneable {
    public long startDelay = -1;
    public long duration = -1;
    public TimeInterpolator interpolator;
    public PathMotion pathMotion;
    public EpicenterSource epicenterCallback;
    public TransitionSet parent;
    public ArrayList<TransitionListener> listeners;
    private int numInstances;
    private boolean paused;

    public abstract void captureStartValues(TransitionValues transitionValues);

    public abstract void captureEndValues(TransitionValues transitionValues);

    public abstract void capturePropagationValues(TransitionValues transitionValues);

    public abstract void setPropagation();

    public abstract void createAnimators(ViewGroup sceneRoot, ValuesSnapshot startValues, ValuesSnapshot endValues, ArrayList startValuesList, ArrayList endValuesList);

    public abstract void runAnimators();

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setPathMotion(PathMotion pathMotion) {
        this.pathMotion = pathMotion;
    }

    public void setEpicenterCallback(EpicenterSource epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
    }

    /** This transition has no target filters, so every view is its target. */
    public boolean isValidTarget(View view) {
        return true;
    }

    public void addListener(TransitionListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(TransitionListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            listeners = null;
        }
    }

    // Listeners are called from a copy, so one may remove itself while being called.
    private ArrayList<TransitionListener> listenersCopy() {
        return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
    }

    /** Tells the listeners that the transition starts; nested starts are counted and told once. */
    public void start() {
        if (numInstances == 0) {
            for (TransitionListener listener : listenersCopy()) {
                listener.onTransitionStart(this);
            }
        }
        numInstances++;
    }

    /** Ends one start; the last one tells the listeners that the transition ended. */
    public void end() {
        numInstances--;
        if (numInstances == 0) {
            for (TransitionListener listener : listenersCopy()) {
                listener.onTransitionEnd(this);
            }
        }
    }

    public void cancel() {
        for (TransitionListener listener : listenersCopy()) {
            listener.onTransitionCancel();
        }
    }

    public void pause(View sceneRoot) {
        if (!paused) {
            for (TransitionListener listener : listenersCopy()) {
                listener.onTransitionPause();
            }
            paused = true;
        }
    }

    public void resume(View sceneRoot) {
        if (paused) {
            for (TransitionListener listener : listenersCopy()) {
                listener.onTransitionResume();
            }
            paused = false;
        }
    }

    @Override
    public Transition clone() {
        try {
            Transition clone = (Transition) super.clone();
            clone.listeners = listeners == null ? null : new ArrayList<>(listeners);
            clone.numInstances = 0;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Names the transition with its duration, delay and interpolator where set, after indent. */
    public String toIndentedString(String indent) {
        String result = indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + ": ";
        if (duration != -1) {
            result = result + "dur(" + duration + ") ";
        }
        if (startDelay != -1) {
            result = result + "dly(" + startDelay + ") ";
        }
        if (interpolator != null) {
            result = result + "interp(" + interpolator + ") ";
        }
        return result;
    }
}

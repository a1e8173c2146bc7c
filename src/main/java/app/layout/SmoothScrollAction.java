/*
 * Applies a pending smooth scroll step to a RecyclerView: either a jump to targetPosition or one
 * scroll of dx, dy over duration with an optional interpolator.
 */
package app.layout;

import android.util.Log;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public Interpolator interpolator;
    public int updateCount;
    public boolean running;
    public int dx;
    public int duration;
    public int dy;
    public int targetPosition;
    public final void runScroll(RecyclerView recyclerView) {
        int position = targetPosition;
        // A pending target wins: it is consumed and cleared to -1, and no scroll runs for this
        // call.
        if (position >= 0) {
            targetPosition = -1;
            recyclerView.J(position);
            running = false;
            return;
        }
        if (!running) {
            // The frequency counter resets only on a call made while no update is pending.
            updateCount = 0;
            return;
        }
        Interpolator interpolator = this.interpolator;
        // A duration below 1 fails through CheckUtils.fail, here when an interpolator is set and at
        // the end of this branch when none is.
        if (interpolator != null && duration < 1) {
            checks.CheckUtils.fail("If you provide an interpolator, you must set a positive duration");
        } else {
            int scrollDuration = duration;
            if (scrollDuration >= 1) {
                recyclerView.h0.b(dx, dy, scrollDuration, interpolator);
                // Consecutive updates are counted, and the eleventh one without a reset logs the
                // warning.
                updateCount++;
                if (updateCount > 10) {
                    Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                }
                // running is cleared so that the same update is not applied twice.
                running = false;
                return;
            }
            checks.CheckUtils.fail("Scroll duration must be a positive number");
        }
    }
}

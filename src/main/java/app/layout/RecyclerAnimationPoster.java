/*
 * Schedules recyclerView.n on the next animation frame when both recyclerView.y and recyclerView.x
 * are true; otherwise it sets recyclerView.F and requests a layout instead.
 */
package app.layout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAnimationPoster {
    public final RecyclerView recyclerView;

    public RecyclerAnimationPoster(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void postAnimation() {
        l1.k0_2 animationRunnable;
        int[] attrs = RecyclerView.D0;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.y && recyclerView.x) {
            animationRunnable = recyclerView.n;
            WeakHashMap weakHashMap = k0.o0_2.a;
            recyclerView.postOnAnimation(animationRunnable);
        } else {
            recyclerView.F = true;
            recyclerView.requestLayout();
        }
    }
}

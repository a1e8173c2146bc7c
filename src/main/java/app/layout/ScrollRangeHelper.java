/*
 * Holds item comparison callbacks for the diff and static helpers that turn the first and last
 * visible children into scroll bar figures. Each helper returns 0 when layoutManager.v() or
 * state.b() is 0, or when either child is null. Without smooth scrolling the helpers work in item
 * positions from v0_2.D; with it they work in pixel spans taken from orientationHelper.
 */
package app.layout;

import android.view.View;

import java.util.concurrent.ExecutorService;

import app.layout.h1_2;
import app.layout.j0_2;
import app.layout.p_2;
import app.layout.v0_2;

public abstract class ScrollRangeHelper {
    public static final Object lock = new Object();
    /**
     * DiffRunnable sorts its diagonal runs with this comparator.
     */
    public static final p_2 snakeComparator = new p_2(0);
    public static ExecutorService executor = null;

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    public static int computeScrollRange(h1_2 state, j0_2 orientationHelper, View firstVisibleChild, View lastVisibleChild, v0_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() == 0 || state.b() == 0 || firstVisibleChild == null || lastVisibleChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The number of positions from the first to the last visible child; positions 10 and
            // 14 give 5.
            return Math.abs(v0_2.D(firstVisibleChild) - v0_2.D(lastVisibleChild)) + 1;
        }
        // The pixel span from the first child's e edge to the last child's b edge, capped at
        // orientationHelper.l().
        final int extend = orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild);
        final int totalSpace = orientationHelper.l();
        return Math.min(totalSpace, extend);
    }

    public static int computeScrollOffset(h1_2 state, j0_2 orientationHelper, View firstVisibleChild, View lastVisibleChild, v0_2 layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.v() == 0 || state.b() == 0 || firstVisibleChild == null || lastVisibleChild == null) {
            return 0;
        }
        final int minPosition = Math.min(v0_2.D(firstVisibleChild), v0_2.D(lastVisibleChild));
        final int maxPosition = Math.max(v0_2.D(firstVisibleChild), v0_2.D(lastVisibleChild));
        // Items before the visible block: for positions 10 to 14, 10 normally; with reverseLayout
        // and state.b() = 50, it is 50-14-1 = 35.
        final int itemsBefore = reverseLayout ? Math.max(0, state.b() - maxPosition - 1) : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        final int laidOutArea = Math.abs(orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild));
        final int laidOutRange = Math.abs(v0_2.D(firstVisibleChild) - v0_2.D(lastVisibleChild)) + 1;
        // With a laid-out area of 500 over 5 positions, each row counts as 100.
        final float avgSizePerRow = (float) laidOutArea / laidOutRange;

        // Scales itemsBefore by the row size and adds how far the first child sits from
        // orientationHelper.k(): 10 rows of 100 plus 30 gives 1030.
        return Math.round(itemsBefore * avgSizePerRow + (orientationHelper.k() - orientationHelper.e(firstVisibleChild)));
    }

    public static int computeScrollExtent(h1_2 state, j0_2 orientationHelper, View firstVisibleChild, View lastVisibleChild, v0_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() == 0 || state.b() == 0 || firstVisibleChild == null || lastVisibleChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.b();
        }
        final int extend = orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild);
        final int laidOutRange = Math.abs(v0_2.D(firstVisibleChild) - v0_2.D(lastVisibleChild)) + 1;
        final float avgSizePerRow = (float) extend / laidOutRange;
        // Projects the average row size over state.b() items and truncates: 100 per row times 50
        // gives 5000.
        return (int) (avgSizePerRow * (float) (state.b()));
    }
}

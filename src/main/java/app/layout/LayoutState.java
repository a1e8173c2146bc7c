/*
 * Tracks a layout pass's cursor over adapter positions and hands out views either from scrapList
 * or from the recycler. When scrapList is set, views come only from it and the cursor jumps to the
 * nearest scrap position ahead; otherwise it advances one position per call in layoutDirection.
 */
package app.layout;

import android.view.View;

import java.util.List;

import app.layout.b1_2;
import app.layout.k1_2;
import app.layout.w0_2;

public final class LayoutState {
    public boolean valid;
    public int lastScrollDelta;
    public int endOffset;
    /**
     * Its sign decides which side of currentPosition counts as ahead, and it is the per-call step
     * when views come from the recycler.
     */
    public int layoutDirection;
    public int currentPosition;
    public int startOffset;
    public int itemDirection;
    public int availableSpace;
    public int scrapCount;
    /**
     * When non-null, getScrapOrNextView never asks the recycler and returns null on a miss.
     */
    public List scrapList;
    public int visibleCount;
    public boolean infinite;
    public final void updatePositionFromView(View view) {
        int closestNextPosition = Integer.MAX_VALUE;
        View closestView = null;
        final int itemCount = scrapList.size();

        for (int i = 0; i < itemCount; i++) {
            View next = ((k1_2) scrapList.get(i)).a;
            w0_2 lp = (w0_2) next.getLayoutParams();
            if (next != view && !lp.a.g()) {
                // Distance ahead in layout direction: with currentPosition 5 and layoutDirection
                // -1, a view at 3 is 2 away, while one at 7 gives -2 and is skipped.
                int distance = (lp.a.b() - currentPosition) * layoutDirection;
                if (distance >= 0 && distance < closestNextPosition) {
                    closestNextPosition = distance;
                    closestView = next;
                    // An exact hit cannot be beaten, so the scan stops early.
                    if (distance == 0) {
                        break;
                    }
                }
            }
        }

        if (closestView == null) {
            // -1 marks that no scrap view lies ahead.
            currentPosition = -1;
        } else {
            currentPosition = ((w0_2) closestView.getLayoutParams()).a.b();
        }
    }
    public final View getScrapOrNextView(b1_2 recycler) {
        if (scrapList != null) {
            int scrapCount = scrapList.size();
            for (int i = 0; i < scrapCount; i++) {
                View view = ((k1_2) scrapList.get(i)).a;
                w0_2 lp = (w0_2) view.getLayoutParams();
                // The view at the cursor is returned, and the cursor moves on to the nearest other
                // scrap view ahead of it.
                if (!lp.a.g() && currentPosition == lp.a.b()) {
                    updatePositionFromView(view);
                    return view;
                }
            }
            return null;
        }
        View view = recycler.i(Long.MAX_VALUE, currentPosition).a;
        // Moves the cursor one step in layout direction after the recycler supplies a view.
        currentPosition += layoutDirection;
        return view;
    }
}

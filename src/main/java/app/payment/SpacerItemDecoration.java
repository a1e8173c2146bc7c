/*
 * Sets horizontal item offsets for a RecyclerView. The first item gets firstSpacing on its left
 * and every later item gets middleSpacing. Only the last item gets lastSpacing on its right; the
 * rest get none. Top and bottom offsets are left untouched.
 */
package app.payment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class SpacerItemDecoration extends RecyclerView.ItemDecoration {
    public final int firstSpacing;
    public final int middleSpacing;
    public final int lastSpacing;

    public SpacerItemDecoration(int firstSpacing, int middleSpacing, int lastSpacing) {
        this.firstSpacing = firstSpacing;
        this.middleSpacing = middleSpacing;
        this.lastSpacing = lastSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.getClass();
        view.getClass();
        state.getClass();
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, which RecyclerView reports as NO_POSITION (-1),
        // keeps whatever offsets the rect already holds.
        if (position == -1) {
            return;
        }
        boolean isLast = true;
        // For example, with spacings 16, 8 and 24 and three items, position 0 gets left 16 and
        // right 0, position 1 gets left 8 and right 0, and position 2 gets left 8 and right 24. A
        // single item gets 16 and 24.
        outRect.left = position == 0 ? this.firstSpacing : this.middleSpacing;
        if (position != state.getItemCount() - 1) {
            isLast = false;
        }
        outRect.right = isLast ? this.lastSpacing : 0;
    }
}

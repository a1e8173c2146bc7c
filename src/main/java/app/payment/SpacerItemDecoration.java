package app.payment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.ItemDecoration;
import app.layout.RecyclerState;
import app.layout.ViewHolder;

/**
 * Adds horizontal gaps. Example with spacings (16, 8, 24) and 3 items: the lefts are 16, 8, 8 and
 * the rights are 0, 0, 24.
 */
public final class SpacerItemDecoration extends ItemDecoration {
    public final int firstSpacing;
    public final int middleSpacing;
    public final int lastSpacing;

    public SpacerItemDecoration(int firstSpacing, int middleSpacing, int lastSpacing) {
        this.firstSpacing = firstSpacing;
        this.middleSpacing = middleSpacing;
        this.lastSpacing = lastSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        int position;
        outRect.getClass();
        view.getClass();
        state.getClass();
        ViewHolder holder = RecyclerView.F(view);
        if (holder != null) {
            RecyclerView owner = holder.q;
            position = owner != null ? owner.D(holder) : -1;
        } else {
            position = -1;
        }
        // When no position can be found, outRect is left untouched.
        if (position == -1) {
            return;
        }
        boolean isLast = true;
        outRect.left = position == 0 ? this.firstSpacing : this.middleSpacing;
        // A single item is both first and last, so it gets firstSpacing on the left and
        // lastSpacing on the right.
        if (position != state.getItemCount() - 1) {
            isLast = false;
        }
        outRect.right = isLast ? this.lastSpacing : 0;
    }
}

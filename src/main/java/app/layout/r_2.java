package app.layout;

import java.util.List;

/** The result of a diff: the item callback, the matching diagonals and the search buffers. */
public final class r_2 {
    public final TypedDelegate callback;
    public final List diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;

    public r_2(TypedDelegate callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
    }
}

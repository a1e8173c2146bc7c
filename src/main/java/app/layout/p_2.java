package app.layout;

import java.util.Comparator;

/** Orders diagonals by their old-list position (kind 0). */
public final class p_2 implements Comparator<Object> {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((q_2) first).x - ((q_2) second).x;
    }
}

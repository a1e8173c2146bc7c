package app.layout;

/** A diagonal of matching items: from old position x and new position y, size items long. */
public final class q_2 {
    public final int x;
    public final int y;
    public final int size;

    public q_2(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}

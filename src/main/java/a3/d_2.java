package a3;

import app.layout.DiffRunnable;
import app.layout.r_2;

/** Posted work; kind 7 hands a finished diff (b) of a diff task (a) to its differ. */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 7) {
            DiffRunnable task = (DiffRunnable) a;
            task.owner.a(task.newList, (r_2) b);
        }
    }
}

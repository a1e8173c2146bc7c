package g4;

import app.layout.TypedDelegate;

/**
 * The cascading menu's delayed hover action: closes the menus after the hovered one and marks the
 * item as hovered (kind 1).
 */
public final class n_2 implements Runnable {
    public final TypedDelegate owner;
    public final m.e_2 next;
    public final m.n_2 item;
    public final m.l_2 menu;
    public final int kind;

    public n_2(TypedDelegate owner, m.e_2 next, m.n_2 item, m.l_2 menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}

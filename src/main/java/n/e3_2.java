package n;

/** The toolbar's menu item click listener: g is the toolbar's menu host. */
public final class e3_2 {
    /** The menu host: M holds the menu providers. */
    public static final class Host {
        public final Providers M = new Providers();
    }

    /** i lists the menu providers. */
    public static final class Providers {
        public final java.util.concurrent.CopyOnWriteArrayList i = new java.util.concurrent.CopyOnWriteArrayList();
    }

    public final Host g = new Host();
}

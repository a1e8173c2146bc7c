package m;

/** The appcompat menu builder, as the merged menu callbacks use it. */
public abstract class l_2 {
    /** The root menu (for a sub-menu, its top parent). */
    public abstract l_2 k();

    /** Closes the menu; closeAllMenus also closes its parents. */
    public abstract void c(boolean closeAllMenus);
}

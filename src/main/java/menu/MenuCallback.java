package menu;

/** Told when a menu opens (canHandle: whether it takes over) and when it closes. */
public interface MenuCallback {
    boolean canHandle(MenuModel menu);

    void onResult(MenuModel menu, boolean allMenusAreClosing);
}

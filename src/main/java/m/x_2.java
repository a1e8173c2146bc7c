package m;

/** The appcompat menu presenter callback: a menu closed (a), a sub-menu opens (k). */
public interface x_2 {
    void a(l_2 menu, boolean allMenusAreClosing);

    boolean k(l_2 subMenu);
}

package s1;

/** Checks the window-extensions provider through the class loader a that may hold it. */
public final class a_2 {
    public final ClassLoader a;

    public a_2(ClassLoader loader) {
        this.a = loader;
    }
}

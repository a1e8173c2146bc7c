package app.layout;

/** A list view's state: b is its item count. */
public abstract class h1_2 {
    public abstract int b();
}

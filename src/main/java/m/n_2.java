package m;

/** The appcompat menu item. */
public abstract class n_2 {
}

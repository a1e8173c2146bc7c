package m;

/** The appcompat sub-menu builder: z is its parent menu, A its item. */
public abstract class e0_2 extends l_2 {
    public l_2 z;
    public n_2 A;
}

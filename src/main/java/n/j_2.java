package n;

/** The appcompat action menu presenter: i is its menu, k its callback. */
public abstract class j_2 {
    public m.l_2 i;
    public m.x_2 k;
}

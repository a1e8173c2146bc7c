package f6;

/** A receive's result before anything is received (a_3). */
public final class j_2 {
    public static final Object a_3 = new i_2();

    private j_2() {
    }
}

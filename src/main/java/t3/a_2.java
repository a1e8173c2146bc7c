package t3;

/** Flow builders: a turns a completed value into a flow of it. */
public final class a_2 {
    private a_2() {
    }

    public static m3.e0_2 a(m3.f0_2 value) {
        return new m3.e0_2(value);
    }
}

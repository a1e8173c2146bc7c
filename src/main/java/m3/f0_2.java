package m3;

/** A completed value: a(value) holds it. */
public final class f0_2 {
    public final int value;

    private f0_2(int value) {
        this.value = value;
    }

    public static f0_2 a(int value) {
        return new f0_2(value);
    }
}

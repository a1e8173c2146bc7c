package t1;

/** A window-library version: major g, minor h, patch i. */
public final class h_2 {
    public final int g;
    public final int h;
    public final int i;

    public h_2(int major, int minor, int patch) {
        this.g = major;
        this.h = minor;
        this.i = patch;
    }
}

package m2;

/** The bottom sheet's edge-to-edge callback, built from the sheet and the insets. */
public final class i_2 {
    public final Object sheet;
    public final k0.n1_2 insets;

    public i_2(Object sheet, k0.n1_2 insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof i_2 && ((i_2) obj).sheet == sheet && java.util.Objects.equals(((i_2) obj).insets, insets);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(sheet) * 31 + java.util.Objects.hashCode(insets);
    }
}

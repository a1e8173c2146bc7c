package util;

/** The index of the matched kind, as PlatformResolver computes it (1 when nothing matched). */
public final class KindMatch {
    public final int index;

    public KindMatch(int index) {
        this.index = index;
    }
}

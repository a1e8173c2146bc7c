package app.image;

/** Bounds of a decoded image, in pixels (0 for none). */
public final class LoadOptions {
    public final int maxWidth;
    public final int maxHeight;

    public LoadOptions(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}

package app.layout;

/** A font provider's answer: holder loads the font and calls back. */
public final class FontResult {
    public final Object holder;

    public FontResult(Object holder) {
        this.holder = holder;
    }
}

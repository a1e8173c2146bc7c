package app.text.emoji;

/** Loads a font and tells the callbacks added to it. */
public interface FontCallbackHolder {
    void addCallback(ResultCallback callback);
}

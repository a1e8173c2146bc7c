package app.text.emoji;

/** The emoji set-up; fail records why its font could not be loaded. */
public final class EmojiInitializer {
    public volatile Throwable failure;

    public void fail(Throwable throwable) {
        failure = throwable;
    }
}

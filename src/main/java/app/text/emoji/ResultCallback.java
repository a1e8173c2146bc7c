package app.text.emoji;

import java.util.concurrent.ThreadPoolExecutor;

/** Tells the emoji initializer how its font load ended; the executor is shut down after. */
public final class ResultCallback {
    public final EmojiInitializer initializer;
    public final ThreadPoolExecutor executor;

    public ResultCallback(EmojiInitializer initializer, ThreadPoolExecutor executor) {
        this.initializer = initializer;
        this.executor = executor;
    }

    public void onFailed(Throwable throwable) {
        try {
            initializer.fail(throwable);
        } finally {
            executor.shutdown();
        }
    }
}

package app.text.emoji;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/** Loads a provider's font on executor (set under lock) and tells its callbacks. */
public final class FontRequestWorker implements FontCallbackHolder {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    public final List<ResultCallback> callbacks = new ArrayList<>();

    @Override
    public void addCallback(ResultCallback callback) {
        synchronized (lock) {
            callbacks.add(callback);
        }
    }
}

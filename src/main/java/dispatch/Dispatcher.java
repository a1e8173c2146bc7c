package dispatch;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An executor of the pay SDK's tracer component (PayComponent). Built with a number it runs
 * tasks one at a time on its own background thread, named after that number; built with a
 * Context it posts them to the main thread.
 */
public final class Dispatcher implements Executor {
    public final int id;
    private final Handler mainHandler;
    private ExecutorService background;

    public Dispatcher(int id) {
        this.id = id;
        this.mainHandler = null;
    }

    public Dispatcher(Context context) {
        this.id = -1;
        this.mainHandler = new Handler(context.getMainLooper());
    }

    @Override
    public final void execute(Runnable task) {
        if (mainHandler != null) {
            mainHandler.post(task);
            return;
        }
        ExecutorService executor;
        synchronized (this) {
            if (background == null) {
                final String name = "tracer-dispatcher-" + id;
                background = Executors.newSingleThreadExecutor(r -> {
                    Thread thread = new Thread(r, name);
                    thread.setDaemon(true);
                    return thread;
                });
            }
            executor = background;
        }
        executor.execute(task);
    }
}

package dispatch;

import android.content.Context;

import java.util.concurrent.Executor;

import app.core.TaskScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An executor of the pay SDK's tracer component (PayComponent). Built with a number it runs tasks
 * one at a time on a one-thread scheduler of its own (a TaskScheduler, made on first use); built
 * with a Context it posts them to the main thread (Schedulers.main()).
 */
public final class Dispatcher implements Executor {
    public final int id;
    private final boolean onMain;
    private Scheduler background;

    public Dispatcher(int id) {
        this.id = id;
        this.onMain = false;
    }

    public Dispatcher(Context context) {
        this.id = -1;
        this.onMain = true;
    }

    @Override
    public final void execute(Runnable task) {
        Function0 run = () -> {
            task.run();
            return Unit.INSTANCE;
        };
        if (onMain) {
            Schedulers.main().post(run);
            return;
        }
        Scheduler scheduler;
        synchronized (this) {
            if (background == null) {
                background = new TaskScheduler();
            }
            scheduler = background;
        }
        scheduler.post(run);
    }
}

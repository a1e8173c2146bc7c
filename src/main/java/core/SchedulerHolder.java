package core;

import kotlin.Lazy;

/**
 * A lazily made value (app.util.SchedulerHolder is the one kind).
 */
public interface SchedulerHolder extends Lazy {
}

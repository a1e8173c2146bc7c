package ru.rustore.sdk.metrics.internal.presentation;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.lifecycle.o0_2;

import app.core.ConfigTask;
import app.core.ServiceContainer;
import app.core.TaskScheduler;
import metrics.EventQueue;

/**
 * The daily metrics job: uploads the stored events on the metrics scheduler, then reports the
 * job finished (ConfigTask case 2) unless the system has stopped it meanwhile.
 */
public final class SendMetricsEventJobService extends JobService {
    /** Set when the system stops the job. */
    public volatile boolean i;

    @Override
    public boolean onStartJob(JobParameters params) {
        this.i = false;
        ServiceContainer container = ServiceContainer.lock.getInstance(this);
        EventQueue queue = (EventQueue) container.dropSender.getValue();
        TaskScheduler scheduler = container.store;
        // One thread runs both in order, so the job is finished after the upload.
        scheduler.post(new o0_2(3, queue.diffRange));
        scheduler.post(new ConfigTask(2, this, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        this.i = true;
        return false;
    }
}

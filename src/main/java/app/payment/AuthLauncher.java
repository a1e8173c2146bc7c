/*
 * Builds an event from a name, its parameters and the current time, and picks a route by whether
 * either store app package is installed. With neither package present, a ConfigTask inserts the
 * event into the analytics storage on that storage's scheduler. Otherwise a PaymentTask forwards
 * the call. Either single is then run on the direct scheduler and subscribed with PurchaseMapper
 * handlers, and no result is returned to the caller. Every track, log, send and logEvent overload
 * ends in openLink.
 */
package app.payment;

import android.content.Context;

public final class AuthLauncher {
    public final fonts.FontRequest repository;
    public final metrics.EventQueue analytics;
    public final Context context;

    public AuthLauncher(
            fonts.FontRequest repository,
            metrics.EventQueue analytics,
            Context context
    ) {
        // analytics is required, and getClass() throws NullPointerException at construction if it
        // is null.
        analytics.getClass();
        this.repository = repository;
        this.analytics = analytics;
        this.context = context;
    }

    public final void openLink(String webUrl, kotlin.collections.builders.MapBuilder eventParams) {
        Context appContext = repository.context;
        single.AbstractSingle launch;
        // The storage route runs only when both package checks fail. Either package being
        // installed selects the forwarding branch.
        if (!device.CloseableUtils.isPackageInstalled(appContext, "ru.vk.store.qa") && !device.CloseableUtils.isPackageInstalled(appContext, "ru.vk.store")) {
            metrics.Event event = new metrics.Event(webUrl, eventParams, System.currentTimeMillis());
            app.core.DiffRange storage = analytics.diffRange;
            app.core.ConfigTask insert = new app.core.ConfigTask(1, storage, event);
            single.ResponseMapper deferred = new single.ResponseMapper(insert);
            app.core.TaskScheduler executor = storage.scheduler;
            launch = new single.SingleTransform(deferred, executor, 1);
        } else {
            PaymentTask forward = new PaymentTask(this, webUrl, eventParams, 2);
            launch = new single.ResponseMapper(forward);
        }

        dispatch.Scheduler scheduler = dispatch.Schedulers.direct();
        single.SingleTransform scheduled = new single.SingleTransform(launch, scheduler, 1);
        PurchaseMapper x = new PurchaseMapper(1, 22);
        reactive.CloseableUtils.subscribe(new single.ErrorSingle(scheduled, x, 3), PurchaseMapper.MAPPER_3);
    }

    // The analytics callers name this call track.
    public final void track(String eventName, kotlin.collections.builders.MapBuilder eventParams) { openLink(eventName, eventParams); }
    public final void track(String eventName, java.util.Map eventParams) {
        kotlin.collections.builders.MapBuilder params = new kotlin.collections.builders.MapBuilder();
        // Copies the caller's map into a new MapBuilder, so the caller's map is not the one handed
        // to openLink.
        params.putAll(eventParams);
        openLink(eventName, params);
    }
    public final void log(String eventName, java.util.Map eventParams) { track(eventName, eventParams); }
    public final void send(String eventName, java.util.Map eventParams) { track(eventName, eventParams); }
    public final void logEvent(String eventName, java.util.Map eventParams) { track(eventName, eventParams); }
}

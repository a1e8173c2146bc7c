package app.payment;

import android.content.Context;

public final class AuthLauncher {
    public final d2.a_2 repository;
    public final a8.a_2 analytics;
    public final Context context;

    public AuthLauncher(
            d2.a_2 repository,
            a8.a_2 analytics,
            Context context
    ) {
        // Only analytics is null-checked; repository and context are stored as given.
        analytics.getClass();
        this.repository = repository;
        this.analytics = analytics;
        this.context = context;
    }

    public final void openLink(String webUrl, kotlin.collections.builders.MapBuilder eventParams) {
        Context appContext = repository.a_3;
        single.AbstractSingle launch;
        // The analytics branch runs only when both package names fail the check. Matching either
        // one takes the forward branch.
        if (!device.CloseableUtils.isPackageInstalled(appContext, "ru.vk.store.qa") && !device.CloseableUtils.isPackageInstalled(appContext, "ru.vk.store")) {
            // The timestamp records when the link was opened, not when it is stored.
            a8.b_2 event = new a8.b_2(webUrl, eventParams, System.currentTimeMillis());
            b8.t_2 storage = analytics.a;
            b8.e_2 insert = new b8.e_2(1, storage, event);
            single.CallableSingle deferred = new single.CallableSingle(insert);
            b8.h_2 executor = storage.d;
            launch = new single.SingleTransform(deferred, executor, 1);
        } else {
            j0_2 forward = new j0_2(this, webUrl, eventParams, 2);
            launch = new single.CallableSingle(forward);
        }

        dispatch.Scheduler scheduler = dispatch.Schedulers.direct();
        single.SingleTransform scheduled = new single.SingleTransform(launch, scheduler, 1);
        h_2 x = h_2.x;
        reactive.CloseableUtils.subscribe(new single.ErrorSingle(scheduled, x, 3), h_2.y);
    }
}

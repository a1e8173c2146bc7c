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

    public final void openLink(String webUrl, k5.f_2 eventParams) {
        Context appContext = repository.a_3;
        m8.a_2 launch;
        // The analytics branch runs only when both package names fail the check. Matching either
        // one takes the forward branch.
        if (!s7.m_2.I(appContext, "ru.vk.store.qa") && !s7.m_2.I(appContext, "ru.vk.store")) {
            // The timestamp records when the link was opened, not when it is stored.
            a8.b_2 event = new a8.b_2(webUrl, eventParams, System.currentTimeMillis());
            b8.t_2 storage = analytics.a;
            b8.e_2 insert = new b8.e_2(1, storage, event);
            m8.c_2 deferred = new m8.c_2(insert);
            b8.h_2 executor = storage.d;
            launch = new m8.j_2(deferred, executor, 1);
        } else {
            j0_2 forward = new j0_2(this, webUrl, eventParams, 2);
            launch = new m8.c_2(forward);
        }

        k8.b_2 scheduler = k8.f_2.a();
        m8.j_2 scheduled = new m8.j_2(launch, scheduler, 1);
        h_2 x = h_2.x;
        x7.a_2.f0(new m8.f_2(scheduled, x, 3), h_2.y);
    }
}

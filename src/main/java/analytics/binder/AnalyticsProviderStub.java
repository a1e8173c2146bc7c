/*
 * Abstract Binder base for the analytics provider interface, with one constant.
 */
package analytics.binder;

import android.os.Binder;

import ru.vk.store.provider.analytics.AnalyticsProvider;

public abstract class AnalyticsProviderStub extends Binder implements AnalyticsProvider {
    public static final int DEFAULT_CODE = 0;
}

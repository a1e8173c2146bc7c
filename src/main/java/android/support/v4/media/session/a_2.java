package android.support.v4.media.session;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

import androidx.fragment.app.Fragment;
import app.util.SchedulerHolder;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Static helpers left merged by the minifier.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The component of the first resolved service, or null when none resolved.
     */
    public static ComponentName v(List<ResolveInfo> list) {
        for (ResolveInfo info : list) {
            ServiceInfo service = info.serviceInfo;
            if (service != null) {
                return new ComponentName(service.packageName, service.name);
            }
        }
        return null;
    }

    /**
     * createViewModelLazy: the view model of kclass in the store that storeProducer gives, made by
     * the factory of factoryProducer, or by the fragment's default factory when that is null.
     */
    public static ViewModelLazy l(Fragment fragment, KClass kclass, Function0 storeProducer, Function0 factoryProducer) {
        if (factoryProducer == null) {
            factoryProducer = fragment::getDefaultViewModelProviderFactory;
        }
        return new ViewModelLazy(kclass, storeProducer, factoryProducer);
    }

    /**
     * A lazy holder over the factory, as PaymentComponent keeps its holders.
     */
    // The lazy value the pay config holds its build info and manifest in.
    public static kotlin.Lazy F(Function0 initializer) {
        return new SchedulerHolder(initializer);
    }

    public static SchedulerHolder G(Function0 initializer) {
        return new SchedulerHolder(initializer);
    }

    // A duration of the given milliseconds (time.Durations.fromMillis), the name the metrics job
    // set-up builds its period by (ConfigTask kind 2).
    public static long u(long millis) {
        return time.Durations.fromMillis(millis);
    }

    // The observable observed on scheduler (reactive.CloseableUtils.observeOn), the name the
    // purchase start moves its payment events to the serial scheduler by.
    public static rx.operators.ConditionalObservable H(base.TextUtils2 observable, dispatch.Scheduler scheduler) {
        return reactive.CloseableUtils.observeOn(observable, scheduler);
    }
}

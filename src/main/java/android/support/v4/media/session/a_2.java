package android.support.v4.media.session;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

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
}

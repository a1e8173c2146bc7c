package layout;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/** Stops or restarts layout passes of a view group while a transition runs. */
public final class LayoutSuppression {
    private LayoutSuppression() {
    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
            return;
        }
        // Before API 29 the call is hidden; where it cannot be reached, layout is left as it is.
        try {
            Method method = ViewGroup.class.getMethod("suppressLayout", boolean.class);
            method.invoke(group, suppress);
        } catch (ReflectiveOperationException e) {
            // not reachable on this release
        }
    }
}

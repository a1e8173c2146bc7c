package app.transition;

import android.os.Build;
import android.view.View;

/** View calls for transitions; setAlpha sets the transition alpha where the platform has one. */
public final class ViewUtils {
    public static final ViewUtils impl = new ViewUtils();

    public void setAlpha(View view, float alpha) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setTransitionAlpha(alpha);
        } else {
            view.setAlpha(alpha);
        }
    }
}

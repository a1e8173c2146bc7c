package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.TableInterpolator;

public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final TableInterpolator fastOutSlowInInterpolator = new TableInterpolator();
    public static final TableInterpolator fastOutLinearInInterpolator = new TableInterpolator(TableInterpolator.FAST_OUT_LINEAR_IN_VALUES);
    public static final TableInterpolator linearOutSlowInInterpolator = new TableInterpolator(TableInterpolator.LINEAR_OUT_SLOW_IN_VALUES);

    static {
        new DecelerateInterpolator();
    }

    /**
     * Linear interpolation. For example, lerp(10, 20, 0.25) is 12.5. A fraction outside 0..1
     * extrapolates past the ends.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return ((endValue - startValue) * fraction) + startValue;
    }
}

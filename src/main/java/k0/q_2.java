package k0;

import android.view.View;

/** Listener for window insets applied to a view. */
public interface q_2 {
    n1_2 m(View view, n1_2 insets);
}

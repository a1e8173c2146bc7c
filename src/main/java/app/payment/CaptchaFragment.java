package app.payment;

import android.view.View;
import android.widget.TextView;

/**
 * A captcha screen with an error block, which ViewStateHandler kind 8 fills from a CaptchaMessage.
 * Nothing in the code builds or shows one.
 */
public abstract class CaptchaFragment extends androidx.fragment.app.Fragment {
    public TextView errorText;
    public View errorContainer;
}

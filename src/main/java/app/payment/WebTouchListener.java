package app.payment;

import android.view.MotionEvent;
import android.view.View;

/**
 * A payment web view's touch listener (kinds 0-4, one per web page screen): while the page is
 * touched, the sheet around it does not take the gesture, so the page scrolls itself.
 */
public final class WebTouchListener implements View.OnTouchListener {
    public final int kind;

    public WebTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}

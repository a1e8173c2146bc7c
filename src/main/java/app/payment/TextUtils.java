package app.payment;

import android.widget.ImageView;

/** The name ViewStateHandler loads product images and user avatars by; PayUiUtils does the work. */
public final class TextUtils {
    private TextUtils() {
    }

    public static void loadImage(ImageView view, String url, Integer placeholderRes, float cornerRadius) {
        PayUiUtils.loadImage(view, url, placeholderRes, cornerRadius);
    }

    public static void loadImageWithDefaults(ImageView view, String url, Integer placeholderRes, int mask) {
        PayUiUtils.loadImageWithDefaults(view, url, placeholderRes, mask);
    }
}

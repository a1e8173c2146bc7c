package app.payment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the payment sheet's images: the placeholder at once, then the image at url, fetched off
 * the main thread and kept in a memory cache. A view that was given another url since keeps that
 * one; a failed fetch keeps the placeholder.
 */
final class PayImageLoader {
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // -10002 is the tag key the image's url is kept under on its view.
    private static final int URL_TAG = -10002;

    private PayImageLoader() {
    }

    static void load(ImageView view, String url, Drawable placeholder, float cornerRadius) {
        view.setTag(URL_TAG, url);
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            show(view, cached, cornerRadius);
            return;
        }
        view.setImageDrawable(placeholder);
        EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try (InputStream input = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Throwable e) {
                bitmap = null;
            }
            if (bitmap == null) {
                return;
            }
            CACHE.put(url, bitmap);
            Bitmap loaded = bitmap;
            MAIN.post(() -> {
                if (url.equals(view.getTag(URL_TAG))) {
                    show(view, loaded, cornerRadius);
                }
            });
        });
    }

    private static void show(ImageView view, Bitmap bitmap, float cornerRadius) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        drawable.setCornerRadius(cornerRadius);
        view.setImageDrawable(drawable);
    }
}

package app.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.v0_2;

import app.ui.archive.ArchivePublishTask;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Loads images: decoder decodes one, apply hands it to its view on the main thread. */
public final class BitmapLoader {
    /** Decodes the image at a url, or gives null. */
    public interface Decoder {
        Bitmap decode(String url, LoadOptions options) throws Exception;
    }

    /** The loads still running. */
    public static final class Pending {
        final Set<v0_2> targets = Collections.newSetFromMap(new WeakHashMap<>());

        public synchronized void add(v0_2 target) {
            targets.add(target);
        }

        public synchronized void cancel(v0_2 target) {
            targets.remove(target);
        }
    }

    public final Decoder decoder;
    public final BitmapApplier applier;
    public final Pending pending = new Pending();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BitmapLoader(Decoder decoder, BitmapApplier applier) {
        this.decoder = decoder;
        this.applier = applier;
    }

    public void apply(Bitmap bitmap, v0_2 target) {
        pending.cancel(target);
        main.post(new ArchivePublishTask(target, applier, bitmap, 4));
    }
}

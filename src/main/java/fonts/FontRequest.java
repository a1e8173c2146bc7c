package fonts;

import android.content.Context;

/**
 * Requests to the store app's provider services are made through this holder of the context.
 */
public final class FontRequest {
    public final Context context;
    public final boolean flag;

    public FontRequest(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}

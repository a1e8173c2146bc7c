package androidx.lifecycle;

import android.content.ClipDescription;
import android.net.Uri;

/** Content committed by an input method, below API 25: the uris and the description. */
public final class a1_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public a1_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind, boolean unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}

package client;

import android.content.Context;

/**
 * The payment service client made once per process by archive.ArchiveStore, over the application
 * context. ServiceHolder2 keeps it as its PayService.
 */
public final class ArchiveClient extends app.payment.PayService {
    public final Context context;

    public ArchiveClient(Context context) {
        super();
        this.context = context;
    }
}

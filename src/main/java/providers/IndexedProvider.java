package providers;

import android.content.Context;

import app.core.ServiceContainer;

/**
 * A small provider object of the metrics code, picked by kind; next is the provider it falls back
 * on. Kind 3 holds the application's one ServiceContainer.
 */
public final class IndexedProvider {
    public final int kind;
    public final IndexedProvider next;

    public IndexedProvider(int kind) {
        this(kind, null);
    }

    public IndexedProvider(int kind, IndexedProvider next) {
        this.kind = kind;
        this.next = next;
    }

    // Builds the container on first use, from the application context, and returns the same one
    // afterwards.
    public final synchronized ServiceContainer getInstance(Context context) {
        if (ServiceContainer.instance == null) {
            ServiceContainer.instance = new ServiceContainer(context.getApplicationContext());
        }
        return ServiceContainer.instance;
    }
}

/*
 * Builds the pay library's shared services from an Android context and holds them in public final
 * fields. The manifest and the BuildInfo are not built here: each is a ManifestLoader stored
 * behind an Object field. getManifest reads the manifest field as a Kotlin Lazy. The BuildInfo
 * loader itself calls getManifest, so both depend on the same loaded manifest.
 */
package app.pay.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.s0;

import app.core.NetworkClient;

import kotlin.Lazy;

import dispatch.Dispatcher;

import manifest.LibraryManifest;

import retry.RetryPolicy;

import store.StateStore;

public final class PayComponent {

    @NonNull
    public final String packageName;

    @NonNull
    public final RetryPolicy retryPolicy;

    @NonNull
    public final NetworkClient networkClient;

    @NonNull
    public final Dispatcher analyticsDispatcher;

    @NonNull
    public final Dispatcher mainDispatcher;

    @NonNull
    public final Dispatcher ioDispatcher;

    @NonNull
    public final Context appContext;

    @NonNull
    public final ServiceHolder holder;

    @NonNull
    public final Object buildInfoLazy;

    @NonNull
    public final Object manifestLazy;

    public volatile boolean initialized;

    public PayComponent(@NonNull Context context) {
        // A temporary holder builds the lifecycle owner, which receives that holder, and the state
        // store. The kept holder then copies both references, so the two holders share the same
        // objects.
        ServiceHolder shared = new ServiceHolder();
        shared.lifecycleOwner = new s0(shared);
        shared.savedStateStore = new StateStore();
        ServiceHolder holder = new ServiceHolder();
        holder.lifecycleOwner = shared.lifecycleOwner;
        holder.savedStateStore = shared.savedStateStore;
        // This fixed name is also the library name ManifestLoader loads the manifest by, and
        // BuildInfo's sdkName.
        this.packageName = "ru.rustore.sdk.pay";
        this.holder = holder;
        // Only appContext keeps the application context. The dispatcher, network client and retry
        // policy below receive the caller's context as given.
        this.appContext = context.getApplicationContext();
        this.manifestLazy = android.support.v4.media.session.a_2.F(new ManifestLoader(this, 1));
        this.buildInfoLazy = android.support.v4.media.session.a_2.F(new ManifestLoader(this, 0));
        this.ioDispatcher = new Dispatcher(5);
        this.mainDispatcher = new Dispatcher(context);
        this.networkClient = new NetworkClient(context, 1);
        this.analyticsDispatcher = new Dispatcher(16);
        this.retryPolicy = new RetryPolicy(context);
    }

    @Nullable
    public final LibraryManifest getManifest() {
        return (LibraryManifest) ((Lazy) manifestLazy).getValue();
    }
}

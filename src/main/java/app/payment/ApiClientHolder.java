/*
 * Wraps an app.core ServiceFactory of kind 3 in a Kotlin lazy, so apiClient is built on its first
 * getValue and reused afterwards.
 */
package app.payment;

import android.content.Context;

import app.core.ServiceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiClientHolder {

    public final Lazy apiClient;

    public ApiClientHolder(Context context) {
        ServiceFactory factory = new ServiceFactory(context, 3);
        this.apiClient = LazyKt.lazy(factory);
    }
}

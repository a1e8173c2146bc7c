package app.context;

import android.content.Context;

/**
 * Supplies a Context; PaymentDependencyBundle keeps one, possibly null. No caller reads a member
 * of it yet beyond its context.
 */
public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}

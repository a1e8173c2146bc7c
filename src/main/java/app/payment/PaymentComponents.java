/*
 * Bundles the source holder, payment parameters provider, analytics event queue and Android
 * context. The constructor null-checks the first three, but the context is stored unchecked and
 * may be null.
 */
package app.payment;

import android.content.Context;

public final class PaymentComponents {
    public final SourceHolder repository;
    public final PaymentParamsProvider configuration;
    public final metrics.EventQueue analytics;
    public final Context context;

    public PaymentComponents(SourceHolder sourceHolder, PaymentParamsProvider paymentInteractor, metrics.EventQueue analytics, Context context) {
        sourceHolder.getClass();
        paymentInteractor.getClass();
        analytics.getClass();
        this.repository = sourceHolder;
        this.configuration = paymentInteractor;
        this.analytics = analytics;
        this.context = context;
    }
}

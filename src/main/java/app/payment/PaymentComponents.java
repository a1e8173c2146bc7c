package app.payment;

import android.content.Context;

public final class PaymentComponents {
    public final SourceHolder repository;
    public final PaymentInteractor configuration;
    public final a8.a_2 analytics;
    public final Context context;

    /**
     * Every argument except context is null-checked, so context may be null here.
     */
    public PaymentComponents(SourceHolder sourceHolder, PaymentInteractor paymentInteractor, a8.a_2 analytics, Context context) {
        sourceHolder.getClass();
        paymentInteractor.getClass();
        analytics.getClass();
        this.repository = sourceHolder;
        this.configuration = paymentInteractor;
        this.analytics = analytics;
        this.context = context;
    }
}

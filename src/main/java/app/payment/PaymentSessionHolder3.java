/*
 * Keeps a PaymentParamsProvider and an AnalyticsSender together; both are set at construction and
 * never reassigned.
 */
package app.payment;

public final class PaymentSessionHolder3 {
    public final AnalyticsSender analyticsSender;
    public final PaymentParamsProvider paramsProvider;

    public PaymentSessionHolder3(PaymentParamsProvider paymentParamsProvider, AnalyticsSender analyticsSender) {
        this.paramsProvider = paymentParamsProvider;
        this.analyticsSender = analyticsSender;
    }
}

package app.payment;

/** Holds the reply parser that PaymentSheetLambda kind 24 hands a reply body to. */
public final class PaymentReporter {
    public final ResponseCodeHolder reporter;

    public PaymentReporter(ResponseCodeHolder reporter) {
        this.reporter = reporter;
    }
}

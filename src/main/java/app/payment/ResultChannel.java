package app.payment;

/**
 * Where the pay sheet puts the final PurchaseResult of a purchase. The subject keeps the last
 * result, so a collector that subscribes after the sheet closed still gets it.
 */
public final class ResultChannel {
    public final subject.Subject subject;
    // The same subject under the name the pay sheet emits results on (tryEmit).
    public final subject.Subject flow;

    public ResultChannel(subject.Subject subject) {
        subject.getClass();
        this.subject = subject;
        this.flow = subject;
    }

    public ResultChannel() {
        this(new subject.Subject(1));
    }
}

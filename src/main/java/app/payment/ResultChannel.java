package app.payment;

/**
 * Where the pay sheet puts the final PurchaseResult of a purchase. The subject keeps no result:
 * each purchase's caller subscribes as it starts PayActivity (PurchaseStarter), so it gets only the
 * result of its own purchase, not the one before.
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
        this(new subject.Subject(0));
    }
}

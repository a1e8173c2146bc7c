package app.payment;

/**
 * A hot stream the pay sheet emits into: every item goes to the subject's observers (and into its
 * replay buffer, if it keeps one).
 */
public final class SubjectFlow {
    public final subject.Subject subject;

    public SubjectFlow(subject.Subject subject) {
        subject.getClass();
        this.subject = subject;
    }

    // Never blocks and never drops: the subject takes every item, so this always returns true.
    public final boolean tryEmit(Object item) {
        this.subject.emit(item);
        return true;
    }
}

package single;

/**
 * Source of one value or one error; each operator below is a subclass.
 */
public abstract class AbstractSingle {
    public abstract void subscribe(SingleObserver observer);

    // Subscribes a Subscriber, which is a SingleObserver (ConfigTask kind 13).
    public final void subscribe(Subscriber subscriber) {
        subscribe((SingleObserver) subscriber);
    }
}

package single;

/**
 * A single that ends with a TimeoutException after timeout milliseconds without a result
 * (SingleTimeout); the timeout message names the timeout.
 */
public abstract class TimeoutInfo extends AbstractSingle {
    public final long timeout;

    protected TimeoutInfo(long timeout) {
        this.timeout = timeout;
    }
}

package single;

/**
 * Source of one value or one error; each operator below is a subclass.
 */
public abstract class AbstractSingle {
    public abstract void subscribe(SingleObserver observer);
}

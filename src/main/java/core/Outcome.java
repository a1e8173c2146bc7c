package core;

/**
 * A result value in a box: either the value itself or a kotlin.Result.Failure holding the
 * exception.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}

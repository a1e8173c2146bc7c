package lambdas;

/**
 * The base of the code's function objects: Kotlin's Lambda with its arity.
 */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}

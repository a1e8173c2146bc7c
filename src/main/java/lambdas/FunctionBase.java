package lambdas;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the merged lambda classes: Kotlin's Lambda with the given arity.
 */
public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}

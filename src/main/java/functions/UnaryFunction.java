package functions;

/**
 * A one-argument function, as Kotlin's Function1.
 */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}

package functions;

/**
 * A no-argument function, as Kotlin's Function0.
 */
public interface NullaryFunction extends kotlin.jvm.functions.Function0 {
}

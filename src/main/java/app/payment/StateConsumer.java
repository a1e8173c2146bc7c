package app.payment;

/** A callback that takes a sheet state or event; i is its call (see PaymentErrorReporter2). */
public interface StateConsumer extends kotlin.jvm.functions.Function1 {
    default Object i(Object value) {
        return invoke(value);
    }
}

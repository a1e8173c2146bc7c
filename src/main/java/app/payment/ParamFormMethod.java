package app.payment;

/** Payment through a bound SBP account; param is the binding id. */
public final class ParamFormMethod implements PaymentMethod {
    public final String param;

    public ParamFormMethod(String param) {
        param.getClass();
        this.param = param;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ParamFormMethod && this.param.equals(((ParamFormMethod) other).param));
    }

    @Override
    public final int hashCode() {
        return this.param.hashCode();
    }

    @Override
    public final String toString() {
        return "ParamFormMethod(param=" + this.param + ")";
    }
}

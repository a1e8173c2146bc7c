/*
 * Payment method value that carries only a method name; two instances are equal exactly when their
 * names match, and the hash is the name's hash.
 */
package app.payment;

public final class UnsupportedMethod implements PaymentMethod {
    public final String methodName;

    public UnsupportedMethod(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (object0 instanceof UnsupportedMethod) {
            // methodName must be non-null, because equals and hashCode call into it directly.
            return this.methodName.equals(((UnsupportedMethod) object0).methodName) ? true : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.methodName.hashCode();
    }

    @Override
    public final String toString() {
        return strings.StringHelpers.appendAndBuild(new StringBuilder("Unsupported(methodName="), this.methodName, ')');
    }
}

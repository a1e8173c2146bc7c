package app.payment;

/** The "error_type" of an analytics event for a failure. */
public final class ErrorTypeResolver {
    private ErrorTypeResolver() {
    }

    public static String resolve(Throwable throwable) {
        return MethodTypeMapper.errorType(throwable);
    }
}

package y4;

/** Stand-in for the Flutter engine's answer to one method call: exactly one of these is used. */
public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}

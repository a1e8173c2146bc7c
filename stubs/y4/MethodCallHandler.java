package y4;

/** Stand-in for the Flutter engine's handler of method calls from Dart. */
public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
}

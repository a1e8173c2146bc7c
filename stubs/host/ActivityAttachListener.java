// Stand-in for the Flutter engine's activity-aware plugin interface (ActivityAware): the four
// calls through which the engine tells a plugin about its host activity.
package host;

public interface ActivityAttachListener {
    void onAttachedToActivity(ActivityBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding binding);

    void onDetachedFromActivity();
}

// Stand-in for the Flutter engine's activity plugin binding (ActivityPluginBinding).
package host;

public interface ActivityBinding {
}

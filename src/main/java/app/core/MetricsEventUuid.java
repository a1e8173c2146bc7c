package app.core;

/**
 * The text of a metrics event's uuid as its value wrapper prints it.
 */
public final class MetricsEventUuid {
    private MetricsEventUuid() {
    }

    public static String encode(String value) {
        return "MetricsEventUuid(value=" + value + ")";
    }
}

package api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The reply envelopes of the host APIs: [value] for a result, [code, message, details] for an
 * error.
 */
public final class HostApiReplies {
    private HostApiReplies() {
    }

    public static List<Object> wrapValue(Object value) {
        List<Object> reply = new ArrayList<>(1);
        reply.add(value);
        return reply;
    }

    public static List<Object> wrapError(Throwable error) {
        return Arrays.asList(error.getClass().getSimpleName(), error.toString(),
                "Cause: " + error.getCause() + ", Stacktrace: " + android.util.Log.getStackTraceString(error));
    }
}

package core;

/**
 * A base URL and the request to send to it, as the anonymous-token request is handed on
 * (ConfigTask kind 9 to ViewStateHandler kind 10).
 */
public class ErrorField {
    public final Object first;
    public final Object second;

    public ErrorField(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }
}

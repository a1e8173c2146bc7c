package result;

/**
 * core.ErrorField under the name the anonymous-token request builds it by (ConfigTask kind 9).
 */
public final class ErrorField extends core.ErrorField {
    public ErrorField(Object first, Object second) {
        super(first, second);
    }
}

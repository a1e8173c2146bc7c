package callbacks;

/** Told once when a pending task completes: the error, or null after a result. */
public interface ErrorListener {
    void onComplete(Throwable error);
}

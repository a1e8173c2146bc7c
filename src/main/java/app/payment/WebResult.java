package app.payment;

/** The new-card payment page's state: LOADED shows the page, FAILED the progress. */
public enum WebResult {
    LOADED,
    FAILED,
}

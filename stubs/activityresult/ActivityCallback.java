package activityresult;

/** Stand-in for androidx's activity-result callback: receives the contract's parsed result. */
public interface ActivityCallback {
    void onResult(Object result);
}

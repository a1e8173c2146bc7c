package f;

/** Stand-in for androidx's activity-result launcher: starts the contract's activity. */
public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}

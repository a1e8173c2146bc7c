package app.pay.actions;

/**
 * Payment sheet theme as the Dart side sends it.
 */
public enum LocalSdkTheme {
    DARK,
    LIGHT;
}

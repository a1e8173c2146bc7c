package installer;

/** Receives the profile installer's diagnostics and result codes. */
public interface InstallCallback {
    void logDiagnostic();

    void logResultCode(int result, Object payload);
}

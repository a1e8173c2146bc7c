package e7;

import app.logging.ErrorLogger;

/**
 * Static helpers left merged by the minifier: the error report helper the payment screens' view
 * models call, which is ErrorLogger.log (a missing logger is skipped).
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(ErrorLogger logger, Throwable error) {
        ErrorLogger.log(logger, error);
    }
}

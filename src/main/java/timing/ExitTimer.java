package timing;

/** The payment payload's exit timer, which the exit-timeout callback stops. */
public interface ExitTimer {
    void stop();
}

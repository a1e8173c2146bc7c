package app.payment;

/** The captcha screen's error line: its text, and whether the error block is hidden. */
public final class CaptchaMessage {
    public final String text;
    public final boolean hidden;

    public CaptchaMessage(String text, boolean hidden) {
        this.text = text;
        this.hidden = hidden;
    }
}

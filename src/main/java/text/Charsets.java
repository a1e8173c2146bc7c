package text;

import java.nio.charset.Charset;

/**
 * The charsets the callers name, as java.nio gives them.
 */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF8 = UTF_8;

    private Charsets() {
    }
}

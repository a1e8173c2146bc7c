package text;

import java.nio.charset.Charset;

/**
 * The charsets the code names, the same instances as Kotlin's kotlin.text.Charsets.
 */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}

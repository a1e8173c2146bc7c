package text;

import java.util.regex.Pattern;

/**
 * A compiled regular expression; callers match with pattern.matcher(input).matches().
 */
public final class PatternValidator {
    public final Pattern pattern;

    public PatternValidator(String regex) {
        regex.getClass();
        this.pattern = Pattern.compile(regex);
    }

    public final boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}

/*
 * Parses timestamps made of year-month-day, a literal T, hours:minutes:seconds with milliseconds
 * and a trailing literal Z, reading them as UTC; parse is the same call under another name.
 */
package app.payment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateParser {
    public static final Date parseUtcDate(String dateString) {
        try {
            // A new formatter is built on each call, so concurrent callers never share a
            // SimpleDateFormat instance.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale("ru", "RU"));
            TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
            format.setTimeZone(utcTimeZone);
            Date date = format.parse(dateString);
            if (date == null) {
                String msg = "Required value was null.";
                checks.Checks.fail(msg);
                return null;
            }
            return date;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The name the wallet mapper parses coupon dates by.
    public static final Date parse(String dateString) {
        return parseUtcDate(dateString);
    }
}

package app.payment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats an amount in kopecks as a rouble price, e.g. 1234550 as "12 345,5 ₽" and 10000 as
 * "100 ₽": grouped thousands, a comma before the kopecks, no zero fraction.
 */
public final class PriceFormatter {
    public static String format(long amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("ru", "RU"));
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator(',');
        DecimalFormat format = new DecimalFormat("#,##0.##", symbols);
        return format.format(amount / 100.0) + " ₽";
    }
}

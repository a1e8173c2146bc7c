/*
 * One-argument formatting functions chosen by variant: a byte as two hex digits, a string in
 * single quotes, or a RawEvent's uuid in single quotes.
 */
package app.core;

import strings.StringHelpers;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;


public final class ValueFormatter extends Lambda implements Function1 {
    public static final ValueFormatter BYTE_HEX = new ValueFormatter(1, 0);
    public static final ValueFormatter QUOTED = new ValueFormatter(1, 1);
    public static final ValueFormatter QUOTED_NAME = new ValueFormatter(1, 2);
    public final int variant;

    public ValueFormatter(int i, int i2) {
        // The first argument is the arity passed to Lambda; all three constants use 1.
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // byteValue keeps the low eight bits, and %02x prints a negative byte as unsigned,
                // so 10 gives 0a, 255 gives ff and 300 gives 2c.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
                return format;
            case 1:
                String str = (String) obj;
                return "'" + str + '\'';
            default:
                RawEvent rawEvent = (RawEvent) obj;
                return StringHelpers.appendAndBuild(new StringBuilder("'"), rawEvent.uuid, '\'');
        }
    }
}

/*
 * Holds an optional string whose kind records which constructor ran: kind 1 prints the value
 * inside angle brackets, such as "<abc>", and kind 0 falls back to Object's default text.
 */
package app.payment;

import strings.StringHelpers;

public final class BracketedValue {
    public String value;
    public final int kind;


    public BracketedValue(String str) {
        this.kind = 1;
        this.value = str;
    }

    public BracketedValue() {
        this.kind = 0;
    }


    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return StringHelpers.appendAndBuild(new StringBuilder("<"), value, '>');
            default:
                return super.toString();
        }
    }
}

/*
 * Wraps an app name string, rejects blank input at construction, and compares and hashes purely by
 * that string.
 */
package app.payment;

import checks.CheckUtils;
import strings.StringHelpers;

public final class AppName {
    public final String value;

    public AppName(String value) {
        super();
        this.value = value;
        boolean isEmpty;
        // Construction fails whenever text.TextSearchKt.isBlankText returns true for the value, so no AppName is ever
        // built from such input.
        if (text.TextSearchKt.isBlankText(value)) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if (isEmpty) {
            CheckUtils.fail("Check failed.");
            // If CheckUtils.fail returns instead of throwing, throw null raises a
            // NullPointerException, so the constructor never completes for blank input.
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // value is dereferenced directly here and in hashCode.
            return other instanceof AppName && this.value.equals(((AppName)other).value);
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("AppName(value="), this.value, ')');
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}

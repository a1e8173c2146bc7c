/*
 * Immutable wrapper around an SBP binding name string, with equality and hashing on the value
 * alone.
 */
package app.payment;

import strings.StringHelpers;

public final class SbpBindingName {
    public final String value;

    /**
     * Null is accepted here but makes equals and hashCode throw NullPointerException.
     */
    public SbpBindingName(String value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpBindingName) || !this.value.equals(((SbpBindingName) other).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("SbpBindingName(value="), this.value, ')');
    }
}

/*
 * Wraps an installation identifier string as a value object whose equality, hashing and text form
 * all come from that string.
 */
package app.install;

public final class InstallationId  {
    public final String value;

    public InstallationId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "InstallationId(value=" + this.value + ')';
    }

    @Override
    public boolean equals(Object O) {
        if (O == this) return true;
        if (!(O instanceof InstallationId)) return false;
        InstallationId other = (InstallationId) O;
        final String value;

        value = this.value;
        // value must be non-null here and in hashCode, or a NullPointerException is thrown.
        if (!(value.equals(other.value))) return false;

        return true;
    }


    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}

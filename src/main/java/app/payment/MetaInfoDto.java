/*
 * Immutable holder of a single sandbox flag. Equality and hash code come from that flag alone, so
 * any two instances with the same flag compare equal, and equals accepts only MetaInfoDto
 * instances.
 */
package app.payment;

public final class MetaInfoDto {
    public final boolean sandbox;

    public MetaInfoDto(boolean sandbox) {
        this.sandbox = sandbox;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaInfoDto)) {
            return false;
        }
        return this.sandbox == ((MetaInfoDto) obj).sandbox;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.sandbox);
    }

    @Override
    public final String toString() {
        return strings.StringHelpers.appendAndBuild(new StringBuilder("MetaInfoDto(sandbox="), this.sandbox, ')');
    }
}

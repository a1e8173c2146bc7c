/*
 * Immutable flag saying whether sandbox mode is on, held under two names; equality, hashing and
 * toString use only enabled, which is safe because sandbox always copies it.
 */
package app.payment;

public final class SandboxMode {

    public final boolean enabled;
    // The same flag under the name the payment parameters read (sandbox "1" or "0").
    public final boolean sandbox;

    public SandboxMode(boolean enabled) {
        this.enabled = enabled;
        this.sandbox = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SandboxMode)) return false;
        SandboxMode o = (SandboxMode) other;
        return enabled == o.enabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        return strings.StringHelpers.appendAndBuild(new StringBuilder("SandboxMode(enabled="), enabled, ')');
    }
}

/*
 * Package-visibility result. Equality, hash and text all derive from installed, so two results
 * with the same flag are interchangeable.
 */
package app.payment;

/**
 * Whether a package is visible to this app, as PackageChecker finds it.
 */
public final class PackageCheckResult {
    public final boolean installed;

    public PackageCheckResult(boolean installed) {
        this.installed = installed;
    }

    @Override
    public boolean equals(Object other) {
        // Null or another type fails the instanceof test and gives false.
        return this == other || other instanceof PackageCheckResult && this.installed == ((PackageCheckResult) other).installed;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.installed);
    }

    @Override
    public String toString() {
        // Prints, for example, PackageCheckResult(installed=true).
        return "PackageCheckResult(installed=" + this.installed + ")";
    }
}

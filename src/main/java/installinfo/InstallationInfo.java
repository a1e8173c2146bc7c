/*
 * Immutable record of one installation whose equality, hash and text form cover the id, version
 * code and date together, so records with the same three fields are interchangeable as map keys.
 */
package installinfo;

/** One installation record: its id, the version code it was made with and its date (ms). */
public final class InstallationInfo {
    public final String installationId;
    public final VersionCode versionCode;
    public final long installationDate;

    public InstallationInfo(String installationId, VersionCode versionCode, long installationDate) {
        this.installationId = installationId;
        this.versionCode = versionCode;
        this.installationDate = installationDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InstallationInfo)) {
            return false;
        }
        InstallationInfo other = (InstallationInfo) obj;
        // Expects a non-null id and version code in both records; the class is final, so no
        // subclass can break symmetry.
        return this.installationId.equals(other.installationId) && this.versionCode.equals(other.versionCode)
                && this.installationDate == other.installationDate;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: field hashes 1 and 2 with date 3 give (1*31+2)*31+3 = 1026.
        return (this.installationId.hashCode() * 31 + this.versionCode.hashCode()) * 31 + Long.hashCode(this.installationDate);
    }

    @Override
    public final String toString() {
        return "InstallationInfo(installationId=" + this.installationId + ", versionCode=" + this.versionCode
                + ", installationDate=" + this.installationDate + ')';
    }
}

/*
 * Immutable value holding the outcome of an archive copy: an optional byte size, an optional error
 * code, and whether cleanup of an external copy failed. Equality, hashing and toString all cover
 * exactly these three fields.
 */
package app.archive;

import kotlin.jvm.internal.Intrinsics;


public final class ArchiveCopyResult {
    public final String errorCode;
    public final boolean externalCleanupFailed;
    public final Long sizeBytes;

    // Each set bit of defaults leaves the matching argument at its default value.
    public ArchiveCopyResult(Long sizeBytes, String errorCode, boolean externalCleanupFailed, int defaults) {
        // Example: defaults 3 (bits 1 and 2) gives a null size and a null error whatever was
        // passed, keeping only the cleanup flag. Defaults 4 forces the flag to false.
        Long size = (defaults & 1) != 0 ? null : sizeBytes;
        String error = (defaults & 2) != 0 ? null : errorCode;
        boolean cleanupFailed = (defaults & 4) != 0 ? false : externalCleanupFailed;
        this.sizeBytes = size;
        this.errorCode = error;
        this.externalCleanupFailed = cleanupFailed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveCopyResult)) {
            return false;
        }
        ArchiveCopyResult archiveCopyResult = (ArchiveCopyResult) obj;
        return Intrinsics.areEqual(this.sizeBytes, archiveCopyResult.sizeBytes) && Intrinsics.areEqual(this.errorCode, archiveCopyResult.errorCode) && this.externalCleanupFailed == archiveCopyResult.externalCleanupFailed;
    }

    @Override
    public final int hashCode() {
        Long size = this.sizeBytes;
        // Fields combine as ((size*31)+error)*31+flag, with null counting as 0. A null size, a
        // null error and false therefore give Boolean.hashCode(false), which is 1237.
        int hash = (size == null ? 0 : size.hashCode()) * 31;
        String str = this.errorCode;
        return Boolean.hashCode(this.externalCleanupFailed) + ((hash + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ArchiveCopyResult(sizeBytes=" + this.sizeBytes + ", errorCode=" + this.errorCode + ", externalCleanupFailed=" + this.externalCleanupFailed + ")";
    }
}

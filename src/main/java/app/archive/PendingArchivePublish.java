/*
 * Value object describing an archive publish that is awaiting completion: the call to answer, the
 * source file, its expected byte count and its last-modified time. getResult exposes the call to
 * the ArchiveRequest base type, and equality and hashing compare all four fields.
 */
package app.archive;


import java.io.File;

import requests.ArchiveRequest;

import y4.Result;

public final class PendingArchivePublish extends ArchiveRequest {
    public final long expectedBytes;
    public final Result result;
    public final File source;
    public final long sourceModifiedAt;

    /**
     * Both longs are stored unchecked, and the constructor never reads the source file itself.
     */
    public PendingArchivePublish(Result pendingResult, File source, long expectedBytes, long sourceModifiedAt) {
        super(0);
        this.result = pendingResult;
        this.source = source;
        this.expectedBytes = expectedBytes;
        this.sourceModifiedAt = sourceModifiedAt;
    }

    @Override
    public final Result getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingArchivePublish)) {
            return false;
        }
        PendingArchivePublish pendingArchivePublish = (PendingArchivePublish) obj;
        return this.result.equals(pendingArchivePublish.result) && this.source.equals(pendingArchivePublish.source) && this.expectedBytes == pendingArchivePublish.expectedBytes && this.sourceModifiedAt == pendingArchivePublish.sourceModifiedAt;
    }

    @Override
    public final int hashCode() {
        // Combines result, source, expectedBytes and sourceModifiedAt with multiplier 31. Two
        // requests that are equal therefore always hash the same.
        return Long.hashCode(this.sourceModifiedAt) + ((Long.hashCode(this.expectedBytes) + ((this.source.hashCode() + (this.result.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PendingArchivePublish(result=" + this.result + ", source=" + this.source + ", expectedBytes=" + this.expectedBytes + ", sourceModifiedAt=" + this.sourceModifiedAt + ")";
    }
}

/*
 * Value object describing an archive import that is awaiting completion: the call to answer, the
 * final destination file, a temporary file and a byte limit. getResult exposes the call to the
 * ArchiveRequest base type, and equality and hashing compare all four fields.
 */
package app.archive;


import java.io.File;

import requests.ArchiveRequest;

import y4.Result;

public final class PendingArchiveImport extends ArchiveRequest {
    public final File destination;
    public final long maxBytes;
    public final Result result;
    public final File temporary;

    /**
     * All four values are stored as given. No range check is made on maxBytes, and neither file is
     * touched here.
     */
    public PendingArchiveImport(Result pendingResult, File destination, File temporary, long maxBytes) {
        super(0);
        this.result = pendingResult;
        this.destination = destination;
        this.temporary = temporary;
        this.maxBytes = maxBytes;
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
        if (!(obj instanceof PendingArchiveImport)) {
            return false;
        }
        PendingArchiveImport pendingArchiveImport = (PendingArchiveImport) obj;
        return this.result.equals(pendingArchiveImport.result) && this.destination.equals(pendingArchiveImport.destination) && this.temporary.equals(pendingArchiveImport.temporary) && this.maxBytes == pendingArchiveImport.maxBytes;
    }

    @Override
    public final int hashCode() {
        // Chains result, destination, temporary and maxBytes in that order with multiplier 31.
        // These are the same fields that equals compares, so equal requests hash alike.
        return Long.hashCode(this.maxBytes) + ((this.temporary.hashCode() + ((this.destination.hashCode() + (this.result.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PendingArchiveImport(result=" + this.result + ", destination=" + this.destination + ", temporary=" + this.temporary + ", maxBytes=" + this.maxBytes + ")";
    }
}

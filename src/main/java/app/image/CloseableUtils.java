package app.image;

import app.archive.ArchiveImportException;
import app.layout.DigestResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stream helpers of the archive copy. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * Copies at most bound bytes from input to output (output may be null to only read), and
     * digests them with SHA-256. A stream holding more than bound bytes fails with
     * ArchiveImportException(overflowKind); a failed read with READ_FAILED (2), a failed write with
     * WRITE_FAILED (3).
     */
    public static DigestResult copyWithDigest(InputStream input, OutputStream output, long bound, int overflowKind) throws ArchiveImportException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] buffer = new byte[65536];
        long count = 0L;
        while (true) {
            int read;
            try {
                read = input.read(buffer, 0, (int) Math.min(buffer.length, bound - count + 1));
            } catch (IOException e) {
                throw new ArchiveImportException(2);
            }
            if (read < 0) {
                return new DigestResult(count, digest.digest());
            }
            if (count + read > bound) {
                throw new ArchiveImportException(overflowKind);
            }
            digest.update(buffer, 0, read);
            if (output != null) {
                try {
                    output.write(buffer, 0, read);
                } catch (IOException e) {
                    throw new ArchiveImportException(3);
                }
            }
            count += read;
        }
    }

    /** Closes the resource after a use block; a close failure is added to cause when there is one. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

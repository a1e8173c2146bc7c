package app.layout;

/** What a digesting copy saw: how many bytes, and their SHA-256 digest (a byte[]). */
public final class DigestResult {
    public final long byteCount;
    public final Object digest;

    public DigestResult(long byteCount, Object digest) {
        this.byteCount = byteCount;
        this.digest = digest;
    }
}

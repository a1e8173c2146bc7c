package resource;

/** Owns one closeable resource and closes it when released. */
public final class ResourceHolder {
    public final AutoCloseable resource;

    public ResourceHolder(AutoCloseable resource) {
        this.resource = resource;
    }

    public final void release() {
        try {
            this.resource.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

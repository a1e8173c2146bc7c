package manifest;

/**
 * Marker for a library's build manifest, as the tracer component loads it by library name
 * (utils.CloseableUtils.loadManifest). The pay SDK's manifest is app.pay.di.NoOpPayConfig.
 */
public interface LibraryManifest {
}

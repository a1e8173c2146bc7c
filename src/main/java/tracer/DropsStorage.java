package tracer;

import java.io.File;

/**
 * Where the crash tracer keeps its drops (a JSON file in the cache directory).
 */
public final class DropsStorage {
    public final File file;

    public DropsStorage(File file) {
        this.file = file;
    }
}

package scroll;

/** Told of scroll progress and of reaching a scroll limit. */
public interface ScrollProgressListener {
    void onScrollLimit(int position, int min, int max, boolean atLimit);

    void onScrollProgress(int position, int min, int max, int delta);
}

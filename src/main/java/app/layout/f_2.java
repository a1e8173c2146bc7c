package app.layout;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A list differ: b is its configuration (b.i its item callback), c the executor on which results
 * are delivered; a latches a new list with its diff result.
 */
public final class f_2 {
    /** The differ's configuration: i is the item callback. */
    public static final class Config {
        public final ScrollRangeHelper i;

        public Config(ScrollRangeHelper i) {
            this.i = i;
        }
    }

    public final Config b;
    public final Executor c;
    public List current;
    public r_2 lastResult;

    public f_2(Config b, Executor c) {
        this.b = b;
        this.c = c;
    }

    public void a(List newList, r_2 result) {
        current = newList;
        lastResult = result;
    }
}

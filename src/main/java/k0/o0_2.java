package k0;

import java.util.WeakHashMap;

/** View helpers: a maps views to their running property animators. */
public final class o0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private o0_2() {
    }
}

package h6;

import app.payment.nb;

/** Flow internals: a is the NULL marker that stands for a null value in a state flow. */
public final class i_2 {
    public static final nb a = new nb("NULL");

    private i_2() {
    }
}

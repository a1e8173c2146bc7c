package g6;

import kotlin.coroutines.Continuation;

/** A flow collector: a receives one value. */
public interface e_2 {
    Object a(Object value, Continuation continuation);
}

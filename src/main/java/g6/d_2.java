package g6;

import kotlin.coroutines.Continuation;

/** A cold flow: u collects its values into the collector. */
public interface d_2 {
    Object u(e_2 collector, Continuation continuation);
}

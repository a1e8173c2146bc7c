package r0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A data store: j updates its data with a transform, q is the flow of its data. */
public interface g_2 {
    Object j(Function2 transform, Continuation continuation);

    g6.d_2 q();
}

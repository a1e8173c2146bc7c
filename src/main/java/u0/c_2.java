package u0;

import kotlin.jvm.functions.Function2;

/** The preferences data store's update step: runs the caller's transform on the preferences. */
public final class c_2 implements Function2 {
    public final Function2 transform;
    public final Object owner;
    public final int kind;

    public c_2(Function2 transform, Object owner, int kind) {
        this.transform = transform;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return transform.invoke(preferences, continuation);
    }
}

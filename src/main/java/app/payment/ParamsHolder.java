package app.payment;

import java.util.Map;

public final class ParamsHolder {
    public final Map params;

    public ParamsHolder(Map params) {
        this.params = params;
    }

    // Set only by the constructor below; the other one leaves them null.
    public Environment environment;
    public android.content.Context context;

    /**
     * ServiceFactory kind 12 builds the holder from an environment and the Context; its params
     * start empty.
     */
    public ParamsHolder(Environment environment, android.content.Context context) {
        this(new java.util.HashMap());
        this.environment = environment;
        this.context = context;
    }
}

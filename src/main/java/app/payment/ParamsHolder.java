package app.payment;

import java.util.Map;

public final class ParamsHolder {
    public final Map params;

    public ParamsHolder(Map params) {
        this.params = params;
    }
}

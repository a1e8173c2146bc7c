package requests;

import app.core.ConfigTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The confirmation request of a two-step purchase: it builds ConfigTask kind 8 from the purchase id
 * and the optional developer payload (POST api/v1/purchases/{id}/confirmation).
 */
public final class ConfirmPurchaseRequest extends Lambda implements Function0 {
    public final ConfigTask task;

    public ConfirmPurchaseRequest(Object input, Object state, int caseId, boolean marker) {
        super(0);
        this.task = new ConfigTask(input, state, caseId, marker);
    }

    @Override
    public final Object invoke() {
        return task.invoke();
    }
}

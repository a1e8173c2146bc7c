package app.payment;

/**
 * ResultHolder's view of the active purchase repository. It keeps no state of its own: every
 * field is the repository's ActivePurchaseState, under the names the callers read it by
 * (`holder.value`, `state.purchase`, `activePurchase.value`, `data.activePurchase`,
 * `cache.purchase`, `payload.value`).
 */
public class ResultSource {
    public final ActivePurchaseRepository repository;
    public final ActivePurchaseState holder;
    public final ActivePurchaseState state;
    public final ActivePurchaseState activePurchase;
    public final ActivePurchaseState data;
    public final ActivePurchaseState cache;
    public final ActivePurchaseState payload;

    public ResultSource(ActivePurchaseRepository repository) {
        repository.getClass();
        this.repository = repository;
        this.holder = repository.state;
        this.state = repository.state;
        this.activePurchase = repository.state;
        this.data = repository.state;
        this.cache = repository.state;
        this.payload = repository.state;
    }

    public final ActivePurchase get() {
        return this.state.activePurchase;
    }

    public final void setActivePurchase(ActivePurchase activePurchase) {
        this.repository.setActivePurchase(activePurchase);
    }
}

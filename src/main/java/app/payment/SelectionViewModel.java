package app.payment;

/**
 * The view model behind PaymentScreenHolder: its components hold the PaymentHolder lazily, and
 * refresh reloads the selection. The code shows no body for refresh and builds no such view model.
 */
public abstract class SelectionViewModel {
    public final Components components;

    public SelectionViewModel(Components components) {
        this.components = components;
    }

    public abstract void refresh();

    public static final class Components {
        public final kotlin.Lazy paymentHolder;

        public Components(kotlin.Lazy paymentHolder) {
            this.paymentHolder = paymentHolder;
        }
    }
}

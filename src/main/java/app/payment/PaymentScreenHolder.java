package app.payment;

/**
 * The screen whose buttons ActionClickListener2 serves: it holds its selection view model lazily.
 * Nothing in the code builds one.
 */
public abstract class PaymentScreenHolder {
    public final kotlin.Lazy selectionStore;

    public PaymentScreenHolder(kotlin.Lazy selectionStore) {
        this.selectionStore = selectionStore;
    }
}

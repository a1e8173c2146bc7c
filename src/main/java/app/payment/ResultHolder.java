package app.payment;

/**
 * The result must be non-null, or construction throws NullPointerException.
 */
public final class ResultHolder {
    public final ResultSource result;

    public ResultHolder(ResultSource result) {
        result.getClass();
        this.result = result;
        this.source = result;
        this.repository = result;
        this.content = result;
    }

    // The same source under the names the view models read it by.
    public final ResultSource source;
    public final ResultSource repository;
    public final ResultSource content;

    public ResultHolder(ActivePurchaseRepository repository) {
        this(new ResultSource(repository));
    }
}

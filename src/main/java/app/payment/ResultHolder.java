package app.payment;

/**
 * The result must be non-null, or construction throws NullPointerException.
 */
public final class ResultHolder {
    public final ResultSource result;

    public ResultHolder(ResultSource result) {
        result.getClass();
        this.result = result;
    }
}

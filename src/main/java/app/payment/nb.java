package app.payment;

/** A named marker object (a symbol), e.g. the NULL value of a state flow. */
public final class nb {
    public final String symbol;

    public nb(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

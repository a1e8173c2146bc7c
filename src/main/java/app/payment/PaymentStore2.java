package app.payment;

/** Parsers of the payment-extras reply: its payment-method lists and its discount block. */
public final class PaymentStore2 {
    public final SessionStore listParser;
    public final BalanceParser discountParser;

    public PaymentStore2(SessionStore listParser, BalanceParser discountParser) {
        listParser.getClass();
        discountParser.getClass();
        this.listParser = listParser;
        this.discountParser = discountParser;
    }
}

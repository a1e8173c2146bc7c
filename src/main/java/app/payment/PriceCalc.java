package app.payment;

/**
 * The purchase sheet's price formatters (PurchaseCreationViewModel.onPurchaseLoaded): formatter
 * turns the discount amounts, in kopecks, into price text; labelFormatter stands for the server's
 * ready amount label, which the sheet only shortens by its zero fraction.
 */
public final class PriceCalc {
    public final PriceFormatter formatter;
    public final PriceFormatter labelFormatter;

    public PriceCalc(PriceFormatter formatter, PriceFormatter labelFormatter) {
        formatter.getClass();
        labelFormatter.getClass();
        this.formatter = formatter;
        this.labelFormatter = labelFormatter;
    }
}

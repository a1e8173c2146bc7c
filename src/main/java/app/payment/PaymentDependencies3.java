package app.payment;

/**
 * Both services are required; null for either fails in the constructor.
 */
public final class PaymentDependencies3 {

    public final PrimaryService firstService;
    public final SecondaryService secondService;

    public PaymentDependencies3(PrimaryService firstService, SecondaryService secondService) {
        firstService.getClass();
        secondService.getClass();
        this.firstService = firstService;
        this.secondService = secondService;
    }
}

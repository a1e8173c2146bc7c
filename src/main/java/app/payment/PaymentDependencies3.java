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

    // The holders ServiceFactory2 kind 10 builds the dependencies from; null for the other
    // constructor.
    public ConfigHolder3 configHolder;
    public StateHolder2 stateHolder;

    /**
     * ServiceFactory2 kind 10: the two mappers are stateless, so each holder gets its own pair next
     * to the holders it is built from.
     */
    public PaymentDependencies3(ConfigHolder3 configHolder, StateHolder2 stateHolder) {
        this(new PrimaryService(), new SecondaryService());
        configHolder.getClass();
        stateHolder.getClass();
        this.configHolder = configHolder;
        this.stateHolder = stateHolder;
    }
}

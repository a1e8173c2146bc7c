package app.payment;

/**
 * The purchase repository as ProviderFactory kind 16 builds it: the executor and service pair the
 * requests go through (kept as services by ContentRepository), the payment-extras parsers and the
 * config holder. ContentDependencies receives it as its repository.
 * Some part types are the holders PaymentComponent picks by role for this factory (see there).
 */
public final class PayStateHolder extends ContentRepository {
    public final ServicePair2 servicePair;
    public final PaymentStore2 payStateSource;
    public final ConfigHolder6 payStateConfig;

    public PayStateHolder(ServicePair2 servicePair, PaymentStore2 payStateSource, ConfigHolder6 payStateConfig) {
        super(servicePair);
        this.servicePair = servicePair;
        this.payStateSource = payStateSource;
        this.payStateConfig = payStateConfig;
    }
}

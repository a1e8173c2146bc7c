package app.payment;

/**
 * Polls the payment status through the payment API client (DependencyFactory kind 25).
 * Some part types are the holders PaymentComponent picks by role for this factory (see there).
 */
public final class StatusPoller {
    public final ApiClient statusApi;

    public StatusPoller(ApiClient statusApi) {
        this.statusApi = statusApi;
    }
}

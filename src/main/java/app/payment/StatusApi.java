package app.payment;

/**
 * Backend calls for payment status, as the status interactor and the status poller name them; the
 * API client (ApiClient) serves them. The code calls no members through this name.
 */
public interface StatusApi {
}

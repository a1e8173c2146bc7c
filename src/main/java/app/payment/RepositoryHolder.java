/*
 * Holds one PaymentScreenNavigator under the name repository; construction rejects null.
 */
package app.payment;

public final class RepositoryHolder {
    public final PaymentScreenNavigator repository;

    public RepositoryHolder(PaymentScreenNavigator repository) {
        repository.getClass();
        this.repository = repository;
    }
}

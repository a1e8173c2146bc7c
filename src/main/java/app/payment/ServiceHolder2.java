/*
 * Holds one non-null PayService; a null argument throws NullPointerException.
 */
package app.payment;


public final class ServiceHolder2 {

    public final PayService service;

    public ServiceHolder2(PayService service) {
        service.getClass();
        this.service = service;
    }
}

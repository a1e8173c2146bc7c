package app.payment;

import subject.Subject;

public final class NetworkComponent {
    /**
     * Each component creates its own queue. paymentMethod stays null until assigned.
     */
    public final Subject requestQueue = new Subject(2);
    public PaymentMethod paymentMethod;
}

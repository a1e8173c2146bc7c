package app.payment;

import subject.Subject;

public final class NetworkComponent {
    /**
     * Each component creates its own queue. selected stays null until assigned.
     */
    public final Subject updates = new Subject(2);
    public PaymentMethod selected;
}

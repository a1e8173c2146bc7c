package app.payment;

import app.state.RequestQueue;

public final class NetworkComponent {
    /**
     * Each component creates its own queue. paymentMethod stays null until assigned.
     */
    public final RequestQueue requestQueue = new RequestQueue(2);
    public PaymentMethod paymentMethod;
}

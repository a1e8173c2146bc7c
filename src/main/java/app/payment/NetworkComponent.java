package app.payment;

import subject.Subject;

public final class NetworkComponent {
    /**
     * Each component creates its own queue. selected stays null until assigned.
     */
    public final Subject updates = new Subject(2);
    public PaymentMethod selected;
    // The same queue under the name the method list posts the active method on.
    public final Subject selectionChannel = this.updates;
    // The session the purchase start clears (PurchaseStarter, which clears selected with it), and
    // the queue's reset under the name it uses.
    public Object session;
    public final Connection connection = new Connection();

    public final class Connection {
        // Drops the queued method updates.
        public final void reset(Object unused) {
            updates.buffer.clear();
        }
    }
}

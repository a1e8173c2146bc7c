package observable;

import subject.Subject;

/**
 * Holds the current state; every new value goes to subject, which keeps the latest one to replay
 * to each new observer.
 */
public final class ObservableValue {
    public final Subject subject = new Subject(1, 1);
    public volatile Object value;
    // The same current value under the name the purchase sheet's click handlers read it by; set
    // together with value.
    public volatile Object state;
    // And under the short name the payment screens' view models read it by (PaymentViewModel4).
    public volatile Object i;
    // And under the name the purchase result screen's click listener reads it by
    // (PurchaseResultClickListener).
    public volatile Object outcome;

    // The value under the name the discount check reads the cached discount by (ConfigTask kind 4).
    public volatile Object discount;

    public ObservableValue(Object initial) {
        this.value = initial;
        this.state = initial;
        this.i = initial;
        this.outcome = initial;
        this.discount = initial;
        this.subject.emit(initial);
    }

    public synchronized void setValue(Object value) {
        this.value = value;
        this.state = value;
        this.i = value;
        this.outcome = value;
        this.discount = value;
        this.subject.emit(value);
    }

    public void setState(Object value) {
        setValue(value);
    }

    // The name the card payment's purchase check sets its state by (PurchaseRetryHandler).
    public void set(Object value) {
        setValue(value);
    }

    // The name the purchase sheet's actions publish a new state by (PurchaseCreationAction).
    public void emit(Object value) {
        setValue(value);
    }

    // The short name the payment screens' view models set their state by (PaymentViewModel4).
    public void e(Object value) {
        setValue(value);
    }

    // The name the consent screen updates its state by.
    public void update(Object value) {
        setValue(value);
    }

    // The name the purchase start resets a cached value by (PurchaseStarter, through the SDK
    // components' holders).
    public void clear(Object value) {
        setValue(value);
    }
}

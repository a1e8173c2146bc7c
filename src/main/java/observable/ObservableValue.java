package observable;

import subject.Subject;

/**
 * Holds the current state; every new value goes to subject, which keeps the latest one to replay
 * to each new observer.
 */
public final class ObservableValue {
    public final Subject subject = new Subject(1);
    public volatile Object value;

    public ObservableValue(Object initial) {
        this.value = initial;
        this.subject.emit(initial);
    }

    public synchronized void setValue(Object value) {
        this.value = value;
        this.subject.emit(value);
    }

    public void setState(Object value) {
        setValue(value);
    }
}

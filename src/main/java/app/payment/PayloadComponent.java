package app.payment;

/** The payment payload, with its optional exit timer (see ExitTimeoutLambda). */
public final class PayloadComponent {
    public final Payload payload;

    public PayloadComponent(Payload payload) {
        this.payload = payload;
    }

    public static final class Payload {
        public final timing.ExitTimer timer;

        public Payload(timing.ExitTimer timer) {
            this.timer = timer;
        }
    }
}

package app.payment;

/** A screen whose state holds an optional sheet listener (PaymentSheetLambda kind 0 notifies it). */
public final class ScreenCallbacks {
    public final State state;

    public ScreenCallbacks(State state) {
        this.state = state;
    }

    public static final class State {
        public final Holder holder;

        public State(Holder holder) {
            this.holder = holder;
        }
    }

    public static final class Holder {
        public m2.k listener;
    }
}

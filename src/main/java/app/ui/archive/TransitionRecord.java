package app.ui.archive;

/** A fragment view transition that is running: holder.host is the controller that finishes it. */
public final class TransitionRecord {
    /** The transition's operation: host is its effects controller (a TransitionHost). */
    public static final class Holder {
        public final Object host;

        public Holder(Object host) {
            this.host = host;
        }
    }

    public final Holder holder;

    public TransitionRecord(Holder holder) {
        this.holder = holder;
    }
}

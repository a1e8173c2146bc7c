package app.payment;

/** What the SDK knows about the store app on the device: StoreInstalled or NotInstalled. */
public interface StoreState extends StoreAvailability {
    /** The store app is not on the device. */
    final class NotInstalled implements StoreState {
        public static final NotInstalled INSTANCE = new NotInstalled();

        private NotInstalled() {
        }

        @Override
        public String toString() {
            return "StoreNotInstalled";
        }
    }
}

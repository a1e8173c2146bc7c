package app.payment;

/** The store app is on the device. */
public final class StoreInstalled implements StoreState, StoreAvailable {
    public static final StoreInstalled INSTANCE = new StoreInstalled();

    private StoreInstalled() {
    }

    @Override
    public String toString() {
        return "StoreInstalled";
    }
}

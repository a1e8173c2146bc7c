package app.payment;

/** Holds the package checker that tells whether a payment app is installed. */
public final class Dispatcher {
    public final PackageChecker packageChecker;

    public Dispatcher(PackageChecker packageChecker) {
        packageChecker.getClass();
        this.packageChecker = packageChecker;
    }
}

/*
 * Two-case result: Available is a single shared object, and Unavailable carries a required
 * Throwable.
 */
package ru.rustore.sdk.pay.model;

/**
 * Whether purchases can be made: Available, or Unavailable with the cause.
 */
public abstract class PurchaseAvailabilityResult {
    /**
     * Private, so only the nested classes can extend this type, and no other cases can be added
     * from outside.
     */
    private PurchaseAvailabilityResult() {
    }

    public static final class Available extends PurchaseAvailabilityResult {
        public static final Available INSTANCE = new Available();

        private Available() {
        }
    }

    public static final class Unavailable extends PurchaseAvailabilityResult {
        private final Throwable cause;

        public Unavailable(Throwable cause) {
            cause.getClass();
            this.cause = cause;
        }
    }
}

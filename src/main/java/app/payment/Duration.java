package app.payment;

/**
 * A subscription period: a count of days, months or years.
 */
public interface Duration {
    int getCount();
}

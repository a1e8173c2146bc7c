package app.payment;

/**
 * The purchase option for a one-step purchase (preferred purchase type ONE_STEP); TWO_STEP is
 * NoOpListener2 and no preference is DefaultStrategy.
 */
public final class OneStepStrategy implements ActionListener, SubscriptionSource {
    public static final OneStepStrategy INSTANCE = new OneStepStrategy();
}

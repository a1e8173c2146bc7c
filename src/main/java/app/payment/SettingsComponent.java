package app.payment;

import java.util.List;

/** The payment methods the sheet offers, as the last payment-extras reply left them. */
public final class SettingsComponent {
    public List methods;
    // The state the purchase start resets to an empty list (PurchaseStarter, which resets methods
    // with it).
    public List state;
}

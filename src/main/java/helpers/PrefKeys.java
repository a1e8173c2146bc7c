package helpers;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Transactions of the payment screens.
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    /** Starts a transaction whose screen enters with the animation enterAnim. */
    public static FragmentTransaction beginTransaction(FragmentManager fragmentManager, int enterAnim) {
        return fragmentManager.beginTransaction().setCustomAnimations(enterAnim, 0, 0, 0);
    }

    /** The payment-system code as analytics send it ("rustore_payment"). */
    public static String typeName(int code) {
        return app.payment.MethodTypeMapper.typeKey(code);
    }
}

package app.payment;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 opens the PSP offer from the consent text's link; kind 1 is the view model's owner
 * producer (the fragment).
 */
public final class PspConsentAction extends Lambda implements Function0 {
    public final PspConsentFragment fragment;
    public final int kind;

    public PspConsentAction(PspConsentFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            return fragment;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://money.mail.ru/oferta/dmr_psp_apps"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            fragment.requireContext().startActivity(intent);
        } catch (Exception ignored) {
            // No app to open the offer: nothing is shown, as in PaymentScreenNavigator.openUrl.
        }
        return Unit.INSTANCE;
    }
}

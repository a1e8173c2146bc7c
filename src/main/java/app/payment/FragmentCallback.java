/*
 * Packs several small callbacks into one Lambda, chosen by kind. Built from a
 * PaySheetConsentViewModel, it serves as a one-argument function; built from a
 * PurchaseCreationFragment, it serves as a no-argument one. Each constructor fills only its own
 * source field and leaves the other null, so each invoke form works only with its matching
 * constructor.
 */
package app.payment;

public final class FragmentCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PaySheetConsentViewModel owner;
    public final PurchaseCreationFragment fragment;

    public final Object invoke(Object obj) {
        return i(obj);
    }

    public final Object i(Object obj) {
        switch (kind) {
            case 0:
                ((PermissionState) obj).getClass();
                PaySheetConsentViewModel context = owner;
                return context.paymentRepo.load(context.purchaseId);
            default:
                ((PaymentMethodsResult) obj).getClass();
                androidx.fragment.app.FragmentManager fmanager = PaymentComponent.instance.navigatorHolder.getValue().navigator.getFragmentManager();
                if (fmanager != null) {
                    fmanager.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public FragmentCallback(PaySheetConsentViewModel viewmodel, int i) {
        super(1);
        kind = i;
        owner = viewmodel;
        fragment = null;
    }

    /**
     * The purchase sheet's callbacks: kind 1 gives the fragment (its view model's owner), kinds 2,
     * 3 and 5 open the offer, kinds 0 and 4 (the links for a user who is not signed in) the
     * sign-in.
     */
    public FragmentCallback(PurchaseCreationFragment fragment, int i) {
        super(0);
        kind = i;
        owner = null;
        this.fragment = fragment;
    }

    public final Object invoke() {
        if (kind == 1) {
            return fragment;
        }
        // Every kind except 1 reads the view model from the fragment's lazy holder; only kind 1
        // returns without touching it.
        PurchaseCreationViewModel viewModel = (PurchaseCreationViewModel) fragment.viewModel.getValue();
        if (kind == 2 || kind == 3 || kind == 5) {
            viewModel.openOffer();
        } else {
            viewModel.openAuthUrl();
        }
        return kotlin.Unit.INSTANCE;
    }
}

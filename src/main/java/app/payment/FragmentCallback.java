package app.payment;

public final class FragmentCallback extends u5.j_2 implements t5.l_2 {
    public final int kind;
    public final PaySheetConsentViewModel owner;

    /**
     * Kind 0 expects a PermissionState and reloads the owner's purchase; any other kind expects a
     * PaymentMethodsResult. Both reject a null argument through getClass().
     */
    public final Object i(Object obj) {
        switch (kind) {
            case 0:
                ((PermissionState) obj).getClass();
                PaySheetConsentViewModel context = owner;
                return context.paymentRepo.load(context.purchaseId);
            default:
                ((PaymentMethodsResult) obj).getClass();
                b1.r0_2 fmanager = owner.userRepo.navigator.getFragmentManager();
                // Skipped when no host fragment is set.
                if (fmanager != null) {
                    fmanager.Q();
                }
                return i5.j_2.a;
        }
    }

    public FragmentCallback(PaySheetConsentViewModel viewmodel, int i) {
        super(1);
        kind = i;
        owner = viewmodel;
    }
}

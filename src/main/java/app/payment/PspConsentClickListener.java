package app.payment;

import android.view.View;

/**
 * The PSP consent screen's buttons: 0 grant, 1 deny, 2 retry the failed request, 3 back to the
 * payment methods.
 */
public final class PspConsentClickListener implements View.OnClickListener {
    public final PspConsentFragment fragment;
    public final int code;

    public PspConsentClickListener(PspConsentFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        PaySheetConsentViewModel vm = (PaySheetConsentViewModel) fragment.viewModel.getValue();
        switch (code) {
            case 0:
                vm.handleConsentStatus(PermissionState.GRANTED);
                return;
            case 1:
                vm.handleConsentStatus(PermissionState.DENIED);
                return;
            case 2: {
                // The error state keeps the status whose request failed.
                Object state = vm.currentState.value;
                if (state instanceof ErrorState) {
                    vm.handleConsentStatus(((ErrorState) state).status);
                }
                return;
            }
            default:
                fragment.getParentFragmentManager().popBackStack();
        }
    }
}

package app.payment;

import android.view.View;

/** Code 0: the bank list's close icon, which goes back to the screen below. */
public final class BankAppsClickListener implements View.OnClickListener {
    public final int code;
    public final BankAppsFragment fragment;

    public BankAppsClickListener(int code, BankAppsFragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getParentFragmentManager().popBackStack();
    }
}

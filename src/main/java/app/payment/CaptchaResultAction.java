/*
 * Runs one of three actions, chosen by switchId, when invoked as a no-argument function. Kind 0
 * runs the receiver as a Runnable. Kind 1 treats the receiver as a CaptchaViewModel, sends a
 * "paySheetCaptcha.result" analytics event marking success and swaps the pay container to a new
 * PurchaseCreationFragment. Every other kind sends the same event marking failure and closes the
 * hosting pay sheet. Each branch returns Unit, except the kind 1 path where the back stack is
 * refused, which returns null if CheckUtils.fail returns.
 */
package app.payment;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ru.solrolix.app.R;

import checks.CheckUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.FunctionReferenceImpl;
import helpers.PrefKeys;

public final class CaptchaResultAction extends FunctionReferenceImpl implements Function0 {
    public final int switchId;

    /**
     * switchId selects the branch in invoke; the first six arguments describe the referenced
     * function to FunctionReferenceImpl.
     */
    public CaptchaResultAction(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int extra, int switchId) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        Unit success = Unit.INSTANCE;
        Object receiver = this.receiver;
        // Any value other than 0 or 1, negative values included, takes the failure branch.
        switch (i) {
            case 0:
                ((Runnable) receiver).run();
                return success;
            case 1:
                CaptchaViewModel captchaViewModel = (CaptchaViewModel) receiver;
                RequestDependencies requestDependencies = captchaViewModel.requestDependencies;
                requestDependencies.getClass();
                // The parameters start from the request config's own parameters, so a
                // captcha_result key coming from the config is overwritten by the value put after
                // it.
                MapBuilder analyticsParams = new MapBuilder();
                analyticsParams.putAll(requestDependencies.config.toParams());
                analyticsParams.put("captcha_result", "1");
                // build() returns the same builder marked read-only, and that map is what the
                // executor sends.
                MapBuilder snapshot = (MapBuilder) analyticsParams.build();
                requestDependencies.executor.send("paySheetCaptcha.result", snapshot);
                PaymentScreenNavigator paymentScreenNavigator = captchaViewModel.navigatorHolder.navigator;
                paymentScreenNavigator.getClass();
                PurchaseCreationFragment paySheetFragment = new PurchaseCreationFragment();
                FragmentManager fragmentManager = paymentScreenNavigator.getFragmentManager();
                // Without a fragment manager no screen change happens, yet the success event has
                // already been sent and Unit is still returned.
                if (fragmentManager != null) {
                    FragmentTransaction transaction = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in_move_up);
                    // The new fragment replaces the pay container's content under its simple class
                    // name as tag, and the same name labels the back-stack entry.
                    transaction.replace(R.id.sdk_pay_pay_container, paySheetFragment, PurchaseCreationFragment.class.getSimpleName());
                    String name = PurchaseCreationFragment.class.getSimpleName();
                    // Adding to the back stack lets Back undo the replacement; if the transaction
                    // disallows it, nothing is committed.
                    if (transaction.isAddToBackStackAllowed()) {
                        transaction.addToBackStack(name);
                        // commitAllowingStateLoss commits even after the activity has saved its
                        // state, at the cost of the change being lost if that saved state is later
                        // restored.
                        transaction.commitAllowingStateLoss();
                    } else {
                        checks.CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                        success = null;
                    }
                }
                return success;
            default:
                CaptchaViewModel captchaViewModel2 = (CaptchaViewModel) receiver;
                RequestDependencies requestDependencies2 = captchaViewModel2.requestDependencies;
                requestDependencies2.getClass();
                MapBuilder analyticsParams2 = new MapBuilder();
                analyticsParams2.putAll(requestDependencies2.config.toParams());
                analyticsParams2.put("captcha_result", "0");
                // The failure event differs from the success event only by the result flag "0" and
                // this fixed error message.
                analyticsParams2.put("error_message", "User could not pass captcha.");
                MapBuilder snapshot2 = (MapBuilder) analyticsParams2.build();
                requestDependencies2.executor.send("paySheetCaptcha.result", snapshot2);
                // Closing happens only when a host is attached; otherwise only the failure event
                // is sent.
                PaySheetFragment paymentHost = captchaViewModel2.navigatorHolder.navigator.host;
                if (paymentHost != null) {
                    paymentHost.close();
                }
                return success;
        }
    }
}

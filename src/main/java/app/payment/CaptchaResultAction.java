package app.payment;

import ru.solrolix.app.R;

import app.builder.AnalyticsParams;
import app.check.CheckUtils;
import app.core.Success;
import app.fragment.ArchiveFragmentManager;
import app.fragment.ArchiveTransaction;
import app.function.LazyFactory;
import app.host.PaymentHost;
import app.lambda.ActionBase;
import app.util.PrefKeys;

/**
 * switchId picks one of three actions on the receiver. 0 runs an ActionTarget, 1 reports a passed
 * captcha and opens the pay sheet, and any other id reports a failure and closes the host.
 */
public final class CaptchaResultAction extends ActionBase implements LazyFactory {
    public final int switchId;

    public CaptchaResultAction(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int extra, int switchId) {
        super(arity, receiver, ownerClass, name, signature, flags, extra);
        this.switchId = switchId;
    }

    @Override
    public final Object create() {
        int i = this.switchId;
        Success success = Success.INSTANCE;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                ((ActionTarget) receiver).run();
                return success;
            case 1:
                CaptchaViewModel captchaViewModel = (CaptchaViewModel) receiver;
                RequestDependencies requestDependencies = captchaViewModel.deps;
                requestDependencies.getClass();
                AnalyticsParams analyticsParams = new AnalyticsParams();
                analyticsParams.putAll(requestDependencies.config.toParams());
                // Same event and keys as the failure branch; "1" marks a pass.
                analyticsParams.put("captcha_result", "1");
                AnalyticsParams snapshot = analyticsParams.snapshot();
                requestDependencies.executor.send("paySheetCaptcha.result", snapshot);
                PaymentScreenNavigator paymentScreenNavigator = captchaViewModel.navigatorHolder.navigator;
                paymentScreenNavigator.getClass();
                PaySheetFragment paySheetFragment = new PaySheetFragment();
                ArchiveFragmentManager fragmentManager = paymentScreenNavigator.getFragmentManager();
                // Without a fragment manager nothing is shown, yet Success is still returned.
                if (fragmentManager != null) {
                    ArchiveTransaction transaction = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in_move_up);
                    // The class simple name serves as both the fragment tag and the back-stack
                    // name.
                    transaction.add(paySheetFragment, PaySheetFragment.class.getSimpleName());
                    String name = PaySheetFragment.class.getSimpleName();
                    // If the transaction does not allow the back stack, nothing is committed and
                    // null is returned instead of Success.
                    if (transaction.allowed) {
                        transaction.addToBackStack = true;
                        transaction.backStackName = name;
                        transaction.commit(true);
                    } else {
                        CheckUtils.warn("This FragmentTransaction is not allowed to be added to the back stack.");
                        success = null;
                    }
                }
                return success;
            default:
                CaptchaViewModel captchaViewModel2 = (CaptchaViewModel) receiver;
                RequestDependencies requestDependencies2 = captchaViewModel2.deps;
                requestDependencies2.getClass();
                AnalyticsParams analyticsParams2 = new AnalyticsParams();
                analyticsParams2.putAll(requestDependencies2.config.toParams());
                analyticsParams2.put("captcha_result", "0");
                analyticsParams2.put("error_message", "User could not pass captcha.");
                AnalyticsParams snapshot2 = analyticsParams2.snapshot();
                requestDependencies2.executor.send("paySheetCaptcha.result", snapshot2);
                // A missing host is skipped, but the failure has already been reported and Success
                // is returned.
                PaymentHost paymentHost = captchaViewModel2.navigatorHolder.navigator.host;
                if (paymentHost != null) {
                    paymentHost.close();
                }
                return success;
        }
    }
}

package app.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

import checks.CheckUtils;
import helpers.PrefKeys;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/**
 * Opens payment screens through the host fragment's fragment manager. While host is null, every
 * show method does nothing, because getFragmentManager then returns null.
 */
public final class PaymentScreenNavigator {
    public final Context context;
    /**
     * Mutable and possibly null; it must be set before navigation has any effect.
     */
    public PayHostFragment host;

    public PaymentScreenNavigator(Context context) {
        this.context = context;
    }

    public final b1.r0_2 getFragmentManager() {
        b1.y_2 fragment = host;
        if (fragment != null) {
            return fragment.l();
        }
        return null;
    }

    public final void openUrl(String url) {
        // Every failure, such as no app able to handle the URL, is swallowed, so the caller gets
        // no signal.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, required when the context used to start the
            // activity is not an Activity.
            intent.setFlags(0x10000000);
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    public final void showAuthPage(Url url) {
        // Throws NullPointerException on a null url before any fragment is created.
        url.getClass();

        b1.y_2 fragment = new AuthPageFragment();
        // The Url object itself goes under "authUrl", whereas the payment URL screens store only
        // its string value.
        fragment.T(x7.a_2.g(new i5.d_2("authUrl", url)));

        b1.r0_2 fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            b1.a_2 ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.g(fragment, AuthPageFragment.class.getSimpleName());
            String tag = AuthPageFragment.class.getSimpleName();
            // All show methods end this way: with ft.h true, the class-name tag is applied and the
            // method returns; otherwise CheckUtils.fail gets the back-stack message.
            if (ft.h) {
                ft.g = true;
                ft.i = tag;
                ft.d(true);
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    public final void showBindingIdScreen(String bindingIdKey) {
        b1.y_2 fragment = new BindingIdFragment();
        // The key is passed as a plain String, unlike showBindingScreen, which wraps its id in
        // BindingId.
        fragment.T(x7.a_2.g(new i5.d_2("bindingIdKey", bindingIdKey)));

        b1.r0_2 fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            b1.a_2 ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.g(fragment, BindingIdFragment.class.getSimpleName());
            String tag = BindingIdFragment.class.getSimpleName();
            if (ft.h) {
                ft.g = true;
                ft.i = tag;
                ft.d(true);
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    public final void showBindingScreen(String str, PurchaseId purchase) {
        purchase.getClass();

        b1.y_2 fragment = new BindingFragment();
        // The binding id is wrapped in BindingId so the argument is Serializable; a null str is
        // stored unchanged.
        fragment.T(x7.a_2.g(
            new i5.d_2("bindingId", new BindingId(str)),
            new i5.d_2("purchaseId", purchase)
        ));

        b1.r0_2 fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            b1.a_2 ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.g(fragment, BindingFragment.class.getSimpleName());
            String tag = BindingFragment.class.getSimpleName();
            if (ft.h) {
                ft.g = true;
                ft.i = tag;
                ft.d(true);
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    public final void showPaymentUrlScreen(Url url) {
        b1.y_2 fragment = new PaymentUrlFragment();
        i5.d_2 field = new i5.d_2("paymentUrl", url.getValue());
        fragment.T(x7.a_2.g(field));

        b1.r0_2 fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            b1.a_2 ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            // Unlike the screens added through ft.g, this one targets the
            // R.id.sdk_pay_pay_container view.
            ft.e(R.id.sdk_pay_pay_container, fragment, PaymentUrlFragment.class.getSimpleName(), 1);
            String tag = PaymentUrlFragment.class.getSimpleName();
            if (ft.h) {
                ft.g = true;
                ft.i = tag;
                ft.d(true);
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    public final void showPaymentWebView(Url url) {
        b1.y_2 fragment = new PaymentWebViewFragment();
        // Uses the same "paymentUrl" key and string form as showPaymentUrlScreen.
        fragment.T(x7.a_2.g(new i5.d_2("paymentUrl", url.getValue())));

        b1.r0_2 fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            b1.a_2 ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            // Placed in the same container as the payment URL screen.
            ft.e(R.id.sdk_pay_pay_container, fragment, PaymentWebViewFragment.class.getSimpleName(), 1);
            String tag = PaymentWebViewFragment.class.getSimpleName();
            if (ft.h) {
                ft.g = true;
                ft.i = tag;
                ft.d(true);
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    public final void showPurchaseDetails(PurchaseId purchase) {
        purchase.getClass();

        b1.y_2 fragment = new PurchaseDetailsFragment();
        fragment.T(x7.a_2.g(new i5.d_2("purchaseId", purchase)));

        b1.r0_2 fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            b1.a_2 ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            // Also placed in R.id.sdk_pay_pay_container.
            ft.e(R.id.sdk_pay_pay_container, fragment, PurchaseDetailsFragment.class.getSimpleName(), 1);
            String tag = PurchaseDetailsFragment.class.getSimpleName();
            if (ft.h) {
                ft.g = true;
                ft.i = tag;
                ft.d(true);
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    public final void showPurchaseOptions(PurchaseId purchase) {
        // Rejects a null purchase before building the fragment.
        purchase.getClass();

        b1.y_2 fragment = new PurchaseOptionsFragment();
        fragment.T(x7.a_2.g(new i5.d_2("purchaseId", purchase)));

        b1.r0_2 fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            b1.a_2 ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.g(fragment, PurchaseOptionsFragment.class.getSimpleName());
            String tag = PurchaseOptionsFragment.class.getSimpleName();
            if (ft.h) {
                ft.g = true;
                ft.i = tag;
                ft.d(true);
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * When addToBackStack is true, no fragment is added here; a kind 1 WeakCallbackHolder carrying
     * the result is registered and an operation is queued, as in showPurchaseStatus.
     */
    public final void showPurchaseResult(PurchaseResult result, boolean addToBackStack) {
        b1.r0_2 fragmentManager = getFragmentManager();
        if (fragmentManager == null) return;

        if (addToBackStack) {
            // The WeakReference keeps the listener registered on the fragment manager from holding
            // this navigator alive.
            WeakCallbackHolder callback = new WeakCallbackHolder(fragmentManager, new WeakReference(this), result, 1);
            fragmentManager.m.add(callback);
            fragmentManager.x(new b1.p0_2(fragmentManager, -1, 1), false);
        } else {
            b1.y_2 fragment = new PurchaseResultFragment();
            fragment.T(x7.a_2.g(new i5.d_2("purchaseResult", result)));

            b1.r0_2 fm = getFragmentManager();
            if (fm != null) {
                b1.a_2 ft = PrefKeys.beginTransaction(fm, R.anim.sdk_pay_anim_fade_in);
                ft.g(fragment, PurchaseResultFragment.class.getSimpleName());
                String tag = PurchaseResultFragment.class.getSimpleName();
                if (ft.h) {
                    ft.g = true;
                    ft.i = tag;
                    ft.d(true);
                    return;
                }
                CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        }
    }

    public final void showPurchaseSelection(PurchaseId purchase) {
        purchase.getClass();

        b1.y_2 fragment = new PurchaseSelectionFragment();
        fragment.T(x7.a_2.g(new i5.d_2("purchaseId", purchase)));

        b1.r0_2 fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            b1.a_2 ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.g(fragment, PurchaseSelectionFragment.class.getSimpleName());
            String tag = PurchaseSelectionFragment.class.getSimpleName();
            if (ft.h) {
                ft.g = true;
                ft.i = tag;
                ft.d(true);
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    public final void showPurchaseStatus(PurchaseId purchase) {
        b1.r0_2 fragmentManager = getFragmentManager();
        
        // With an empty back stack the status screen is shown directly,
        // otherwise the back stack is popped first and a listener shows it
        if (fragmentManager == null) return;
        // Counts the entries in d, plus one when h is set; for example, 2 entries and a non-null h
        // give 3, so the callback path runs.
        if (fragmentManager.d.size() + (fragmentManager.h != null ? 1 : 0) == 0) {
            b1.y_2 fragment = new PurchaseStatusFragment();
            fragment.T(x7.a_2.g(new i5.d_2("purchaseId", purchase)));
            b1.r0_2 fm = getFragmentManager();
            if (fm != null) {
                b1.a_2 ft = PrefKeys.beginTransaction(fm, R.anim.sdk_pay_anim_fade_in);
                ft.g(fragment, PurchaseStatusFragment.class.getSimpleName());
                String tag = PurchaseStatusFragment.class.getSimpleName();
                if (ft.h) {
                    ft.g = true;
                    ft.i = tag;
                    ft.d(true);
                    return;
                }
                CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        } else {
            // Kind 0 with a PurchaseId here; showPurchaseResult registers kind 1 with a
            // PurchaseResult.
            WeakCallbackHolder callback = new WeakCallbackHolder(fragmentManager, new WeakReference(this), purchase, 0);
            fragmentManager.m.add(callback);
            fragmentManager.x(new b1.p0_2(fragmentManager, -1, 1), false);
        }
    }
}

/*
 * Drives the pay sheet's screen changes. Each show method builds a fragment, puts its arguments in
 * a Bundle and places it in R.id.sdk_pay_pay_container of the host sheet's child fragment manager,
 * with a fade-in and a back-stack entry tagged with the fragment's class name. host must be set
 * before any screen call; while it is null, getFragmentManager returns null and the screen calls
 * do nothing. Result and status screens reached from a non-empty stack clear the stack and
 * register a WeakCallbackHolder as a back-stack listener. The many short methods are alias names
 * that forward to these.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import checks.CheckUtils;
import extensions.ArchiveRequest;
import helpers.PrefKeys;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

public final class PaymentScreenNavigator {
    public final Context context;
    /**
     * The sheet fragment that currently hosts the screens. It is public and mutable, and while it
     * is null no screen change can happen.
     */
    public PaySheetFragment host;

    public PaymentScreenNavigator(Context context) {
        this.context = context;
    }

    /**
     * Returns the host's child fragment manager, so every screen lives inside the sheet rather
     * than in the activity; returns null when no host is attached.
     */
    public final FragmentManager getFragmentManager() {
        PaySheetFragment fragment = host;
        if (fragment != null) {
            return fragment.getChildFragmentManager();
        }
        return null;
    }

    /**
     * Opens the link with an ACTION_VIEW intent. The 0x10000000 flag is FLAG_ACTIVITY_NEW_TASK,
     * which startActivity needs when context is not an Activity. Any failure, such as no app able
     * to handle the link, is swallowed, so the caller never learns whether anything opened.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(0x10000000);
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    // The same for the Url value type that the sheet's callers hold.
    public final void openUrl(Url url) {
        openUrl(url.getValue());
    }

    /**
     * url.getClass() throws NullPointerException for a null URL before anything is built. The auth
     * page replaces the current screen, and the Url object itself, not its string, goes into the
     * arguments under authUrl.
     */
    public final void showAuthPage(Url url) {
        url.getClass();

        Fragment fragment = new AuthPageFragment();
        fragment.setArguments(ArchiveRequest.bundleOf(new kotlin.Pair("authUrl", url)));

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // PrefKeys.beginTransaction receives the fade-in animation. replace then removes
            // whatever fills the container, and the back-stack entry added below lets Back bring
            // that screen back.
            FragmentTransaction ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.replace(R.id.sdk_pay_pay_container, fragment, AuthPageFragment.class.getSimpleName());
            String tag = AuthPageFragment.class.getSimpleName();
            // A transaction that forbids back-stack entries reaches CheckUtils.fail instead of
            // committing. commitAllowingStateLoss lets the change go through even after the host
            // has saved its state, and in that case the change can be lost when the state is
            // restored.
            if (ft.isAddToBackStackAllowed()) {
                ft.addToBackStack(tag);
                ft.commitAllowingStateLoss();
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * Opens the saved-card payment screen in place of the current one, passing the raw key string
     * under bindingIdKey.
     */
    public final void showBindingIdScreen(String bindingIdKey) {
        Fragment fragment = new PaymentWithSavedCardFragment();
        fragment.setArguments(ArchiveRequest.bundleOf(new kotlin.Pair("bindingIdKey", bindingIdKey)));

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.replace(R.id.sdk_pay_pay_container, fragment, PaymentWithSavedCardFragment.class.getSimpleName());
            String tag = PaymentWithSavedCardFragment.class.getSimpleName();
            if (ft.isAddToBackStackAllowed()) {
                ft.addToBackStack(tag);
                ft.commitAllowingStateLoss();
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * Opens the SBP purchase screen. The string is wrapped in a BindingId so it travels as a
     * Serializable beside the purchase id, and a null purchase throws before the fragment is
     * created.
     */
    public final void showBindingScreen(String str, PurchaseId purchase) {
        purchase.getClass();

        Fragment fragment = new SbpPurchaseFragment();
        fragment.setArguments(ArchiveRequest.bundleOf(
            new kotlin.Pair("bindingId", new BindingId(str)),
            new kotlin.Pair("purchaseId", purchase)
        ));

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.replace(R.id.sdk_pay_pay_container, fragment, SbpPurchaseFragment.class.getSimpleName());
            String tag = SbpPurchaseFragment.class.getSimpleName();
            if (ft.isAddToBackStackAllowed()) {
                ft.addToBackStack(tag);
                ft.commitAllowingStateLoss();
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * Only the URL's string value goes into the arguments under paymentUrl, not the Url object.
     */
    public final void showPaymentUrlScreen(Url url) {
        Fragment fragment = new PurchaseWithNewCardFragment();
        kotlin.Pair field = new kotlin.Pair("paymentUrl", url.getValue());
        fragment.setArguments(ArchiveRequest.bundleOf(field));

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            // Unlike the screens that replace the current one, this one is added over it in the
            // R.id.sdk_pay_pay_container view.
            ft.add(R.id.sdk_pay_pay_container, fragment, PurchaseWithNewCardFragment.class.getSimpleName());
            String tag = PurchaseWithNewCardFragment.class.getSimpleName();
            if (ft.isAddToBackStackAllowed()) {
                ft.addToBackStack(tag);
                ft.commitAllowingStateLoss();
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * The mobile-phone payment page is added over the current screen instead of replacing it, so
     * the screen beneath stays in the container. Its URL travels as a string under paymentUrl.
     */
    public final void showPaymentWebView(Url url) {
        Fragment fragment = new PurchaseWithMobilePhoneFragment();
        fragment.setArguments(ArchiveRequest.bundleOf(new kotlin.Pair("paymentUrl", url.getValue())));

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.add(R.id.sdk_pay_pay_container, fragment, PurchaseWithMobilePhoneFragment.class.getSimpleName());
            String tag = PurchaseWithMobilePhoneFragment.class.getSimpleName();
            if (ft.isAddToBackStackAllowed()) {
                ft.addToBackStack(tag);
                ft.commitAllowingStateLoss();
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * The purchase details screen is added over the current one with the purchase id as its
     * argument; a null id throws first.
     */
    public final void showPurchaseDetails(PurchaseId purchase) {
        purchase.getClass();

        Fragment fragment = new PurchaseDetailsFragment();
        fragment.setArguments(ArchiveRequest.bundleOf(new kotlin.Pair("purchaseId", purchase)));

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.add(R.id.sdk_pay_pay_container, fragment, PurchaseDetailsFragment.class.getSimpleName());
            String tag = PurchaseDetailsFragment.class.getSimpleName();
            if (ft.isAddToBackStackAllowed()) {
                ft.addToBackStack(tag);
                ft.commitAllowingStateLoss();
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * Replaces the current screen with the bank-apps screen for the given purchase, which must be
     * non-null.
     */
    public final void showPurchaseOptions(PurchaseId purchase) {
        purchase.getClass();

        Fragment fragment = new BankAppsFragment();
        fragment.setArguments(ArchiveRequest.bundleOf(new kotlin.Pair("purchaseId", purchase)));

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.replace(R.id.sdk_pay_pay_container, fragment, BankAppsFragment.class.getSimpleName());
            String tag = BankAppsFragment.class.getSimpleName();
            if (ft.isAddToBackStackAllowed()) {
                ft.addToBackStack(tag);
                ft.commitAllowingStateLoss();
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * When addToBackStack is true, no fragment is added here; a kind 1 WeakCallbackHolder carrying
     * the result is registered and an operation is queued, as in showPurchaseStatus.
     */
    // showPurchaseResult under the names the payment screens' view models deliver a result by.
    public final void publish(PurchaseResult result, boolean addToBackStack) {
        showPurchaseResult(result, addToBackStack);
    }

    public final void deliverResult(PurchaseResult result, boolean addToBackStack) {
        showPurchaseResult(result, addToBackStack);
    }

    public final void post(PurchaseResult result, boolean addToBackStack) {
        showPurchaseResult(result, addToBackStack);
    }

    /**
     * When no host is attached, nothing happens for either value of the flag. The false branch
     * asks for the fragment manager a second time, and while host is unchanged it gets the same
     * one.
     */
    public final void showPurchaseResult(PurchaseResult result, boolean addToBackStack) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) return;

        if (addToBackStack) {
            // The holder keeps only a weak reference to this navigator. It is registered before
            // the pop so that it observes the back-stack change the pop causes.
            WeakCallbackHolder callback = new WeakCallbackHolder(fragmentManager, new WeakReference(this), result, 1);
            fragmentManager.addOnBackStackChangedListener(callback);
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry and empties the sheet's
            // stack.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // Without the flag, the result screen replaces the current one at once, and that
            // change is itself added to the back stack.
            Fragment fragment = new PurchaseResultFragment();
            fragment.setArguments(ArchiveRequest.bundleOf(new kotlin.Pair("purchaseResult", result)));

            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                FragmentTransaction ft = PrefKeys.beginTransaction(fm, R.anim.sdk_pay_anim_fade_in);
                ft.replace(R.id.sdk_pay_pay_container, fragment, PurchaseResultFragment.class.getSimpleName());
                String tag = PurchaseResultFragment.class.getSimpleName();
                if (ft.isAddToBackStackAllowed()) {
                    ft.addToBackStack(tag);
                    ft.commitAllowingStateLoss();
                    return;
                }
                CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        }
    }

    /**
     * Replaces the current screen with the ERIP purchase screen for the given purchase, which must
     * be non-null.
     */
    public final void showPurchaseSelection(PurchaseId purchase) {
        purchase.getClass();

        Fragment fragment = new EripPurchaseFragment();
        fragment.setArguments(ArchiveRequest.bundleOf(new kotlin.Pair("purchaseId", purchase)));

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.replace(R.id.sdk_pay_pay_container, fragment, EripPurchaseFragment.class.getSimpleName());
            String tag = EripPurchaseFragment.class.getSimpleName();
            if (ft.isAddToBackStackAllowed()) {
                ft.addToBackStack(tag);
                ft.commitAllowingStateLoss();
                return;
            }
            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    // The SberPay screen, which nothing opened (the sheet's SberPay method is NoActiveMethod).
    public final void showSberPayPurchase(PurchaseId purchase) {
        // Unlike the other screens, this one is added to the back stack without an
        // isAddToBackStackAllowed check, and the purchase id is not null-checked.
        Fragment fragment = new SberPayPurchaseFragment();
        fragment.setArguments(ArchiveRequest.bundleOf(new kotlin.Pair("purchaseId", purchase)));
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
            ft.replace(R.id.sdk_pay_pay_container, fragment, SberPayPurchaseFragment.class.getSimpleName());
            ft.addToBackStack(SberPayPurchaseFragment.class.getSimpleName());
            ft.commitAllowingStateLoss();
        }
    }

    public final void showPurchaseStatus(PurchaseId purchase) {
        FragmentManager fragmentManager = getFragmentManager();
        
        // With an empty back stack the status screen is shown directly,
        // otherwise the back stack is popped first and a listener shows it
        if (fragmentManager == null) return;
        // An empty stack has nothing to pop, so the status screen is shown at once instead of
        // waiting on a listener.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            Fragment fragment = new ExternalPaymentResultFragment();
            fragment.setArguments(ArchiveRequest.bundleOf(new kotlin.Pair("purchaseId", purchase)));
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                FragmentTransaction ft = PrefKeys.beginTransaction(fm, R.anim.sdk_pay_anim_fade_in);
                ft.replace(R.id.sdk_pay_pay_container, fragment, ExternalPaymentResultFragment.class.getSimpleName());
                String tag = ExternalPaymentResultFragment.class.getSimpleName();
                if (ft.isAddToBackStackAllowed()) {
                    ft.addToBackStack(tag);
                    ft.commitAllowingStateLoss();
                    return;
                }
                CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        } else {
            // Kind 0 is used here with a PurchaseId, while showPurchaseResult uses kind 1 with a
            // PurchaseResult.
            WeakCallbackHolder callback = new WeakCallbackHolder(fragmentManager, new WeakReference(this), purchase, 0);
            fragmentManager.addOnBackStackChangedListener(callback);
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    // A result sent to the screen is shown on the result screen.
    public final void send(PurchaseResult result, boolean addToBackStack) {
        showPurchaseResult(result, addToBackStack);
    }

    // A successful payment page hands over to the purchase status screen.
    public final void onSuccess(PurchaseId purchase) {
        showPurchaseStatus(purchase);
    }

    // The mobile-phone and new-card pages under the names PurchaseResultFunction calls them by.
    public final void openMobilePhone(Url url) {
        showPaymentWebView(url);
    }

    public final void openNewCard(Url url) {
        showPaymentUrlScreen(url);
    }

    // The new-card page under the name the subscription-update sheet opens it by.
    public final void openNewCardUrl(Url url) {
        showPaymentUrlScreen(url);
    }

    // The purchase sheet's names for the screens above (PurchaseCreationViewModel): the result
    // screen, an outside link, and the screens its payment methods open.
    public final void closeWithResult(PurchaseResult result, boolean addToBackStack) {
        showPurchaseResult(result, addToBackStack);
    }

    public final void openLink(String url) {
        openUrl(url);
    }

    /**
     * The string is passed on as the saved-card binding key; it is not opened as a link.
     */
    public final void openDeeplink(String bindingId) {
        showBindingIdScreen(bindingId);
    }

    /**
     * Opens the bank-apps screen.
     */
    public final void openPurchaseForm(PurchaseId purchase) {
        showPurchaseOptions(purchase);
    }

    /**
     * param becomes the BindingId for the SBP screen.
     */
    public final void openParamForm(String param, PurchaseId purchase) {
        showBindingScreen(param, purchase);
    }

    /**
     * Opens the ERIP purchase screen.
     */
    public final void openConfirmationForm(PurchaseId purchase) {
        showPurchaseSelection(purchase);
    }

    /**
     * Opens the purchase details screen, added over the current one.
     */
    public final void openWebForm(PurchaseId purchase) {
        showPurchaseDetails(purchase);
    }
}

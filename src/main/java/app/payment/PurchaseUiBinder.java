/*
 * Renders purchase-sheet updates into a PurchaseCreationFragment. Mode 0 turns a coupon or bonus
 * action into a snackbar message anchored at discountErrorAnchor. Any other mode renders a
 * PaymentStateMarker as an application purchase, a product purchase, a subscription or the loading
 * layout. For a subscription it takes tariffs from the state's list, fills the price, interval and
 * per-tariff cells, and writes one button text to every purchase button. Each view field read here
 * is null-checked, so a missing view is skipped rather than failing.
 */
package app.payment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.solrolix.app.R;

public final class PurchaseUiBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final PurchaseCreationFragment fragment;

    public PurchaseUiBinder(PurchaseCreationFragment purchaseCreationFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = purchaseCreationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // Every handled case returns this Unit. Only the subscription path has a null return, and
        // the tariff search below cannot reach that branch.
        kotlin.Unit success = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                PaymentAction action = (PaymentAction) obj;
                action.getClass();
                PurchaseCreationFragment purchaseCreationFragment = this.fragment;
                // Each action type maps to one string: the coupon selection and unselection errors
                // and their two locked messages, then the same four for bonuses. Nothing shows
                // when the anchor is null or when the action matches none of the types.
                if (action instanceof EmptyPayState) {
                    View view = purchaseCreationFragment.discountErrorAnchor;
                    if (view != null) {
                        String string = purchaseCreationFragment.q(R.string.sdk_pay_coupon_selection_error);
                        string.getClass();
                        PayUiUtils.showSnackbar(view, string);
                    }
                } else if (action instanceof DefaultSink2) {
                    View view2 = purchaseCreationFragment.discountErrorAnchor;
                    if (view2 != null) {
                        String string2 = purchaseCreationFragment.q(R.string.sdk_pay_coupon_unselect_error);
                        string2.getClass();
                        PayUiUtils.showSnackbar(view2, string2);
                    }
                } else if (action instanceof DefaultHolder) {
                    View view3 = purchaseCreationFragment.discountErrorAnchor;
                    if (view3 != null) {
                        String string3 = purchaseCreationFragment.q(R.string.sdk_pay_coupon_select_locked_message);
                        string3.getClass();
                        PayUiUtils.showSnackbar(view3, string3);
                    }
                } else if (action instanceof NoOpPaymentListener) {
                    View view4 = purchaseCreationFragment.discountErrorAnchor;
                    if (view4 != null) {
                        String string4 = purchaseCreationFragment.q(R.string.sdk_pay_coupon_unselect_locked_message);
                        string4.getClass();
                        PayUiUtils.showSnackbar(view4, string4);
                    }
                } else if (action instanceof NoOpProvider) {
                    View view5 = purchaseCreationFragment.discountErrorAnchor;
                    if (view5 != null) {
                        String string5 = purchaseCreationFragment.q(R.string.sdk_pay_bonuses_selection_error);
                        string5.getClass();
                        PayUiUtils.showSnackbar(view5, string5);
                    }
                } else if (action instanceof DefaultProvider) {
                    View view6 = purchaseCreationFragment.discountErrorAnchor;
                    if (view6 != null) {
                        String string6 = purchaseCreationFragment.q(R.string.sdk_pay_bonuses_unselect_error);
                        string6.getClass();
                        PayUiUtils.showSnackbar(view6, string6);
                    }
                } else if (action instanceof DefaultInstanceSecond) {
                    View view7 = purchaseCreationFragment.discountErrorAnchor;
                    if (view7 != null) {
                        String string7 = purchaseCreationFragment.q(R.string.sdk_pay_bonuses_select_locked_message);
                        string7.getClass();
                        PayUiUtils.showSnackbar(view7, string7);
                    }
                } else if (action instanceof NoOpPaymentAction) {
                    View view8 = purchaseCreationFragment.discountErrorAnchor;
                    if (view8 != null) {
                        String string8 = purchaseCreationFragment.q(R.string.sdk_pay_bonuses_unselect_locked_message);
                        string8.getClass();
                        PayUiUtils.showSnackbar(view8, string8);
                        break;
                    }
                }
                break;
            default:
                PaymentStateMarker state = (PaymentStateMarker) obj;
                // A null state throws here. A state that matches none of the types below changes
                // nothing.
                state.getClass();
                PurchaseCreationFragment purchaseCreationFragment2 = this.fragment;
                boolean z = false;
                // Application purchases show no user info, and their second product text is the
                // application's description rather than a title.
                if (state instanceof ApplicationPurchaseContent) {
                    ApplicationPurchaseContent invoicePaymentState = (ApplicationPurchaseContent) state;
                    PaymentMethod paymentMethod = invoicePaymentState.activePayMethod;
                    EripPaymentMethod noneMethod = EripPaymentMethod.INSTANCE;
                    // Methods are listed with both extra flags false. In the button call below,
                    // sandbox on with a card active gives (true, true, false, false, false, false,
                    // false); ERIP active gives (true, false, false, false, false, false, true).
                    purchaseCreationFragment2.showMethods(invoicePaymentState.methods, false, false);
                    // The second argument is true when a method other than ERIP is active
                    // and the last one when none is. Arguments three to six are always false for
                    // invoices.
                    purchaseCreationFragment2.updateButtonStates(invoicePaymentState.sandboxEnabled, !kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod, noneMethod), false, false, false, false, kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod, noneMethod));
                    purchaseCreationFragment2.bindUserInfo(null);
                    purchaseCreationFragment2.showOneTimePurchase(invoicePaymentState.priceInfoUi, invoicePaymentState.couponState, invoicePaymentState.bonusesState, invoicePaymentState.methods, invoicePaymentState.activePayMethod, invoicePaymentState.purchaseInProgress, false);
                    ApplicationInfo applicationInfo = invoicePaymentState.applicationPurchase.applicationInfo;
                    String value = applicationInfo.icon.getValue();
                    String value2 = applicationInfo.description.getValue();
                    String string9 = purchaseCreationFragment2.q(R.string.sdk_pay_application_purchase_subtitle);
                    string9.getClass();
                    purchaseCreationFragment2.bindProductInfo(value, value2, string9);
                } else if (state instanceof PurchasePaymentState) {
                    // Product purchases render like application purchases, with three differences:
                    // the first button flag is canPay, isBusy goes to showMethods, and the coupon
                    // argument is showCoupon.
                    PurchasePaymentState purchasePaymentState = (PurchasePaymentState) state;
                    PaymentMethod paymentMethod2 = purchasePaymentState.activePayMethod;
                    EripPaymentMethod noneMethod2 = EripPaymentMethod.INSTANCE;
                    // While busy, the second flag becomes false and the third becomes true once a
                    // method is chosen. With ERIP both are false, busy or not.
                    boolean z2 = purchasePaymentState.isBusy;
                    purchaseCreationFragment2.showMethods(purchasePaymentState.methods, z2, false);
                    // Example: busy with a card selected gives (canPay, false, true, false, false,
                    // showCoupon, false), and idle with the same card gives (canPay, true, false,
                    // false, false, showCoupon, false).
                    purchaseCreationFragment2.updateButtonStates(purchasePaymentState.canPay, !z2 && !kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod2, noneMethod2), z2 && !kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod2, noneMethod2), false, false, purchasePaymentState.showCoupon, kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod2, noneMethod2));
                    purchaseCreationFragment2.showOneTimePurchase(purchasePaymentState.priceInfoUi, purchasePaymentState.couponState, purchasePaymentState.bonusesState, purchasePaymentState.methods, purchasePaymentState.activePayMethod, purchasePaymentState.purchaseInProgress, purchasePaymentState.showCoupon);
                    // Products use their title as the second text, and the user profile is bound
                    // after the product info.
                    ProductInfo productInfo = purchasePaymentState.productPurchase.purchaseInfo;
                    String value3 = productInfo.getIcon().getValue();
                    String value4 = productInfo.getTitle().getValue();
                    String string10 = purchaseCreationFragment2.q(R.string.sdk_pay_product_purchase_subtitle);
                    string10.getClass();
                    purchaseCreationFragment2.bindProductInfo(value3, value4, string10);
                    purchaseCreationFragment2.bindUserInfo(purchasePaymentState.userProfile);
                } else if (state instanceof SberPaymentState) {
                    SberPaymentState sberPaymentState = (SberPaymentState) state;
                    UserProfile userProfile = sberPaymentState.userProfile;
                    List list = sberPaymentState.methods;
                    ArrayList list2 = sberPaymentState.payMethodsList;
                    PaymentMethod paymentMethod3 = sberPaymentState.activePayMethod;
                    // first throws NoSuchElementException on an empty payMethodsList, so a
                    // subscription state must carry at least one tariff. Only this first element
                    // decides z3 and the button text; the cells below search the whole list.
                    SubscriptionTariff subscriptionTariff = (SubscriptionTariff) kotlin.collections.CollectionsKt.first(list2);
                    // z3 marks a PromoPeriod tariff. It turns off the second flag, enables the
                    // fifth when a method is chosen, and adds the offer-link text further down.
                    boolean z3 = subscriptionTariff instanceof PromoPeriod;
                    boolean equals2 = kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod3, EripPaymentMethod.INSTANCE);
                    purchaseCreationFragment2.showMethods(list, false, z3);
                    boolean z4 = sberPaymentState.sberAvailable;
                    boolean z5 = sberPaymentState.inProgress;
                    // The pay flag is true only when nothing is in progress, there is no promo,
                    // and a method other than ERIP is selected.
                    boolean z6 = (z5 || z3 || equals2) ? false : true;
                    // z is true only when both a user profile and sberAvailable are present.
                    if (userProfile == null || !z4) {
                        z = false;
                    } else {
                        z = true;
                    }
                    // Example: available, not in progress, non-promo first tariff, card selected,
                    // profile known gives (true, true, false, true, false, showBonuses, false).
                    // With a promo first tariff and the same card, the second flag is false and
                    // the fifth is true.
                    purchaseCreationFragment2.updateButtonStates(z4, z6, z5, z, z3 && !equals2, sberPaymentState.showBonuses, equals2);
                    purchaseCreationFragment2.updateCouponAndBonuses(sberPaymentState.couponState, sberPaymentState.bonusesState);
                    purchaseCreationFragment2.bindPaymentMethods(list, paymentMethod3);
                    boolean z7 = sberPaymentState.showPromo;
                    // The one-time price details stay hidden for subscriptions; 8 is View.GONE and
                    // 0 is View.VISIBLE, so the tariffs block appears only when showPromo is set.
                    View view9 = purchaseCreationFragment2.priceDetailsLayout;
                    if (view9 != null) {
                        view9.setVisibility(8);
                    }
                    View view10 = purchaseCreationFragment2.subscriptionTariffsLayout;
                    if (view10 != null) {
                        view10.setVisibility(z7 ? 0 : 8);
                    }
                    // The headline tariff is the promo period, else the start period, else the standard one
                    Object found = null;
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof PromoPeriod) {
                            found = next;
                            break;
                        }
                    }
                    SubscriptionTariff subscriptionTariff2 = (SubscriptionTariff) found;
                    // Example: for a list of [StandardPeriod, SubscriptionStart], no promo is
                    // found, so the start tariff becomes the headline even though it is second.
                    if (subscriptionTariff2 == null) {
                        Object found2 = null;
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (next2 instanceof SubscriptionStart) {
                                found2 = next2;
                                break;
                            }
                        }
                        subscriptionTariff2 = (SubscriptionTariff) found2;
                        if (subscriptionTariff2 == null) {
                            Object found3 = null;
                            Iterator it3 = list2.iterator();
                            while (it3.hasNext()) {
                                Object next3 = it3.next();
                                if (next3 instanceof StandardPeriod) {
                                    found3 = next3;
                                    break;
                                }
                            }
                            subscriptionTariff2 = (SubscriptionTariff) found3;
                        }
                    }
                    SubscriptionTariff subscriptionTariff3 = subscriptionTariff2;
                    TextView textView = purchaseCreationFragment2.price;
                    // The empty default is reused at the end as the total price when no tariff of
                    // the three kinds exists.
                    String str = "";
                    if (textView != null) {
                        String priceTitle;
                        // The promo title is not capitalized, while the start and standard titles
                        // pass through capitalize. The start title takes interval then price; the
                        // standard title takes price then interval.
                        if (subscriptionTariff3 instanceof PromoPeriod) {
                            priceTitle = purchaseCreationFragment2.getString(R.string.sdk_pay_subs_promo_period_price_title, purchaseCreationFragment2.formatDuration(((PromoPeriod) subscriptionTariff3).interval));
                        } else if (subscriptionTariff3 instanceof SubscriptionStart) {
                            SubscriptionStart subscriptionStart = (SubscriptionStart) subscriptionTariff3;
                            String string11 = purchaseCreationFragment2.r(R.string.sdk_pay_subs_start_period_price_title, purchaseCreationFragment2.formatDuration(subscriptionStart.interval), subscriptionStart.price);
                            string11.getClass();
                            priceTitle = PurchaseCreationFragment.capitalize(string11);
                        } else if (subscriptionTariff3 instanceof StandardPeriod) {
                            StandardPeriod subscriptionStandard = (StandardPeriod) subscriptionTariff3;
                            String formatDuration = purchaseCreationFragment2.formatDuration(subscriptionStandard.interval);
                            String string12 = purchaseCreationFragment2.r(R.string.sdk_pay_subs_standard_period_price_title, subscriptionStandard.price, formatDuration);
                            string12.getClass();
                            priceTitle = PurchaseCreationFragment.capitalize(string12);
                        } else {
                            // The search above yields only these three types or null, so in
                            // practice an empty headline is the outcome when none is found.
                            if (subscriptionTariff3 != null) {
                                diagnostics.Diagnostics.unreachable();
                                return null;
                            }
                            priceTitle = "";
                        }
                        textView.setText(priceTitle);
                    }
                    // The first promo, start and standard tariffs are taken separately, each by
                    // type in list order, and any of them may be null.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : list2) {
                        if (obj4 instanceof PromoPeriod) {
                            arrayList.add(obj4);
                        }
                    }
                    PromoPeriod promoPeriod = (PromoPeriod) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj5 : list2) {
                        if (obj5 instanceof SubscriptionStart) {
                            arrayList2.add(obj5);
                        }
                    }
                    SubscriptionStart startPeriod = (SubscriptionStart) kotlin.collections.CollectionsKt.firstOrNull(arrayList2);
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj6 : list2) {
                        if (obj6 instanceof StandardPeriod) {
                            arrayList3.add(obj6);
                        }
                    }
                    StandardPeriod standardPeriod = (StandardPeriod) kotlin.collections.CollectionsKt.firstOrNull(arrayList3);
                    TextView textView2 = purchaseCreationFragment2.purchaseInterval;
                    if (textView2 != null) {
                        String string13;
                        // With all three kinds present, the combined text holds the start details
                        // and the standard price.
                        if (promoPeriod != null && startPeriod != null && standardPeriod != null) {
                            string13 = purchaseCreationFragment2.r(R.string.sdk_pay_subs_combine_period_purchase_interval_title, purchaseCreationFragment2.r(R.string.sdk_pay_subs_start_period_details_title, startPeriod.price), standardPeriod.price);
                        } else {
                            // Otherwise, a standard tariff alone gives the plain standard text. A
                            // standard tariff plus a promo or a start tariff gives the
                            // start-period text with the standard price. No standard tariff gives
                            // an empty string. Example: [PromoPeriod, StandardPeriod] takes the
                            // start-period text.
                            string13 = promoPeriod == null && startPeriod == null || standardPeriod == null
                                    ? standardPeriod != null
                                    ? purchaseCreationFragment2.q(R.string.sdk_pay_subs_standard_period_purchase_interval_title) : ""
                                    : purchaseCreationFragment2.r(R.string.sdk_pay_subs_start_period_purchase_interval_title, standardPeriod.price);
                        }
                        textView2.setText(string13);
                    }
                    View view11 = purchaseCreationFragment2.promoTariffCell;
                    if (view11 != null) {
                        // Each tariff cell is shown only when a tariff of its kind was found.
                        view11.setVisibility(promoPeriod != null ? 0 : 8);
                    }
                    String promoInterval;
                    if (promoPeriod != null) {
                        promoInterval = purchaseCreationFragment2.formatDuration(promoPeriod.interval);
                    } else {
                        promoInterval = null;
                    }
                    TextView textView3 = purchaseCreationFragment2.promoTariffInterval;
                    if (textView3 != null) {
                        // The promo interval is capitalized only when its count is 1; any other
                        // count keeps the formatted text unchanged.
                        if (promoInterval != null && promoPeriod.interval.getCount() == 1) {
                            promoInterval = PurchaseCreationFragment.capitalize(promoInterval);
                        }
                        textView3.setText(promoInterval);
                    }
                    TextView textView4 = purchaseCreationFragment2.promoTariffPrice;
                    if (textView4 != null) {
                        textView4.setText(promoPeriod != null ? promoPeriod.price : null);
                    }
                    View view12 = purchaseCreationFragment2.startTariffCell;
                    if (view12 != null) {
                        view12.setVisibility(startPeriod != null ? 0 : 8);
                    }
                    String startInterval;
                    if (startPeriod != null) {
                        startInterval = purchaseCreationFragment2.formatDuration(startPeriod.interval);
                    } else {
                        startInterval = null;
                    }
                    TextView textView5 = purchaseCreationFragment2.startTariffInterval;
                    if (textView5 != null) {
                        // When a promo exists, the start interval is wrapped in the start details
                        // text; otherwise it is only capitalized.
                        textView5.setText(startInterval != null
                                ? promoPeriod != null ? purchaseCreationFragment2.r(R.string.sdk_pay_subs_start_period_details_title, startInterval)
                                : PurchaseCreationFragment.capitalize(startInterval) : null);
                    }
                    TextView textView6 = purchaseCreationFragment2.startTariffPrice;
                    if (textView6 != null) {
                        textView6.setText(startPeriod != null ? startPeriod.price : null);
                    }
                    View view13 = purchaseCreationFragment2.standardTariffCell;
                    if (view13 != null) {
                        view13.setVisibility(standardPeriod != null ? 0 : 8);
                    }
                    String standardInterval;
                    if (standardPeriod != null) {
                        standardInterval = purchaseCreationFragment2.formatDuration(standardPeriod.interval);
                    } else {
                        standardInterval = null;
                    }
                    TextView textView7 = purchaseCreationFragment2.standardTariffInterval;
                    if (textView7 != null) {
                        // The single-period text is used only when the standard tariff is the sole
                        // kind; next to a promo or start tariff, the regular details text is used.
                        textView7.setText(standardInterval != null
                                ? promoPeriod == null && startPeriod == null
                                ? purchaseCreationFragment2.r(R.string.sdk_pay_subs_single_standard_period_details_title, standardInterval)
                                : purchaseCreationFragment2.r(R.string.sdk_pay_subs_standard_period_details_title, standardInterval) : null);
                    }
                    TextView textView8 = purchaseCreationFragment2.standardTariffPrice;
                    if (textView8 != null) {
                        textView8.setText(standardPeriod != null ? standardPeriod.price : null);
                    }
                    // The total is the price of the first present tariff among promo, start and
                    // standard, in that order.
                    TextView textView9 = purchaseCreationFragment2.subscriptionTotalPrice;
                    if (textView9 != null) {
                        if (promoPeriod != null) {
                            str = promoPeriod.price;
                        } else if (startPeriod != null) {
                            str = startPeriod.price;
                        } else if (standardPeriod != null) {
                            str = standardPeriod.price;
                        }
                        textView9.setText(str);
                    }
                    boolean z8 = sberPaymentState.showBonuses;
                    Resources resources = purchaseCreationFragment2.p();
                    resources.getClass();
                    // The text comes from the list's first tariff, not from the headline one, and
                    // is copied to the main, SBP, SberPay and ERIP buttons.
                    // updateButtonsVisibility then receives the selected method and showBonuses.
                    String purchaseButtonText = PayUiUtils.getPurchaseButtonText(subscriptionTariff, resources);
                    TextView textView10 = purchaseCreationFragment2.purchaseButton;
                    if (textView10 != null) {
                        textView10.setText(purchaseButtonText);
                    }
                    TextView textView11 = purchaseCreationFragment2.sbpPurchaseButtonPrice;
                    if (textView11 != null) {
                        textView11.setText(purchaseButtonText);
                    }
                    TextView textView12 = purchaseCreationFragment2.sberPayPurchaseButtonPrice;
                    if (textView12 != null) {
                        textView12.setText(purchaseButtonText);
                    }
                    TextView textView13 = purchaseCreationFragment2.eripPurchaseButtonPrice;
                    if (textView13 != null) {
                        textView13.setText(purchaseButtonText);
                    }
                    purchaseCreationFragment2.updateButtonsVisibility(paymentMethod3, z8);
                    // The offer-link text is written only when the first tariff is a promo; it is
                    // passed with a FragmentCallback built with mode 5.
                    if (z3) {
                        TextView textView14 = purchaseCreationFragment2.subscriptionPromoTariffText;
                        if (textView14 != null) {
                            String string14 = purchaseCreationFragment2.q(R.string.sdk_pay_subs_promo_period_purchase_with_offer_title);
                            string14.getClass();
                            String string15 = purchaseCreationFragment2.q(R.string.sdk_pay_offer_link_text);
                            string15.getClass();
                            PayUiUtils.setLinkText(textView14, string14, string15, new FragmentCallback(purchaseCreationFragment2, 5));
                        }
                    }
                    // Subscriptions use the product title and the subscription subtitle, then bind
                    // the profile, which may be null.
                    ProductInfo productInfo2 = sberPaymentState.subscriptionContent.purchaseInfo;
                    String value5 = productInfo2.getIcon().getValue();
                    String value6 = productInfo2.getTitle().getValue();
                    String string16 = purchaseCreationFragment2.q(R.string.sdk_pay_subscription_purchase_subtitle);
                    string16.getClass();
                    purchaseCreationFragment2.bindProductInfo(value5, value6, string16);
                    purchaseCreationFragment2.bindUserInfo(userProfile);
                } else if (state instanceof NoOpCallback) {
                    // The loading state only shows the progress layout and hides the content; no
                    // other view is touched.
                    View view14 = purchaseCreationFragment2.progressIndicatorLayout;
                    if (view14 != null) {
                        view14.setVisibility(0);
                    }
                    View view15 = purchaseCreationFragment2.contentLayout;
                    if (view15 != null) {
                        view15.setVisibility(8);
                    }
                }
                break;
        }
        return success;
    }
}

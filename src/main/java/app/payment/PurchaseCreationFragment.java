/*
 * Drives a purchase sheet screen for a one-time payment. onViewCreated caches every widget of the
 * inflated layout, wires click listeners, two list adapters and the bonuses switch to a lazily
 * created PurchaseCreationViewModel, then subscribes to the view model's stateFlow and eventFlow
 * on the main scheduler, handing each emission to a PurchaseUiBinder. The public binding methods
 * then push state values into the cached views and adapters: showContent switches from progress to
 * content, showOneTimePurchase fills prices and calls updateCouponAndBonuses, bindPaymentMethods
 * and updateButtonsVisibility in that order, and updateEripGuide prepares the ERIP hint that
 * showContent may reveal. Any view field can be null, because findViewById returns null for an id
 * missing from the layout, so every write is guarded. onDestroyView detaches the switch listener,
 * drops both adapters and disposes both subscriptions, and a later onViewCreated rebuilds all of
 * them.
 */
package app.payment;

import diagnostics.Diagnostics;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import dispatch.Schedulers;
import enums.EnumOrdinals;
import payment.sheet.PaySheetAdapter;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.internal.presentation.ui.view.SdkPaySwitchView;
import ru.rustore.sdk.pay.model.Url;
import rx.operators.SwitchingObserver;

public final class PurchaseCreationFragment extends Fragment {
    /**
     * Lazy holder for the screen's view model. Each use goes through getValue(), and the first
     * call, made while building the coupon adapter in onViewCreated, creates the instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * View references filled by onViewCreated. A field stays null when the inflated layout has no
     * view with its id, which is why every read below is null-checked.
     */
    public ImageView rustoreLogo;
    public TextView testModeMarker;
    /**
     * Shown or hidden by showContent's fourth flag, independently of the test mode marker, which
     * uses the first flag.
     */
    public View testModeMarkerSpacer;
    /**
     * showContent hides this; the LoadingCoupons and LoadingBonuses states in
     * updateCouponAndBonuses show it again, and nothing else there hides it.
     */
    public View progressIndicatorLayout;
    public LinearLayout contentLayout;
    public View priceDiscountLayout;
    public View priceBonusesDiscountLayout;
    /**
     * Container of the coupon and bonuses cells. updateCouponAndBonuses hides it only when coupons
     * are disabled and bonuses are either hidden or of the Subscription kind.
     */
    public View rootDiscountLayout;
    public View priceDetailsLayout;
    public ImageView detailsDiscountIcon;
    public TextView detailsOriginalPrice;
    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public View priceCell;
    public TextView price;
    public TextView originalPrice;
    public TextView purchaseInterval;
    public View subscriptionTariffsLayout;
    public View subscriptionPromoTariffContent;
    public TextView subscriptionPromoTariffText;
    public TextView discount;
    public TextView bonusesDiscount;
    public TextView totalPrice;
    public View couponsCellLayout;
    public View couponContentLayout;
    public TextView couponSelectionTitle;
    public View selectedCouponNominalLayout;
    public TextView selectedCouponNominal;
    public TextView couponsCount;
    public View unselectCouponIcon;
    public View openCouponListIcon;
    public RecyclerView couponList;
    public TextView couponSelectionHint;
    public View bonusesCellLayout;
    public View bonusesTopSpace;
    public View bonusesDivider;
    public TextView bonusesTotalCount;
    public TextView bonusesWithdrawCount;
    public TextView bonusesStatusText;
    public SdkPaySwitchView bonusesSwitcher;
    public View bonusesAccumulateView;
    public TextView bonusesAccumulateCount;
    /**
     * The generic purchase button's container; updateButtonsVisibility decides between it and the
     * SBP, SberPay and ERIP buttons from the active payment state.
     */
    public FrameLayout basicPurchaseButtonLayout;
    public Button purchaseButton;
    public FrameLayout sbpPurchaseButton;
    /**
     * Price labels looked up inside their button view, so each is null whenever its button is
     * null.
     */
    public TextView sbpPurchaseButtonPrice;
    public FrameLayout sberPayPurchaseButton;
    public TextView sberPayPurchaseButtonPrice;
    public FrameLayout eripPurchaseButton;
    public TextView eripPurchaseButtonPrice;
    public LinearLayout paymentMethodBlock;
    public RecyclerView paymentMethods;
    public TextView offerConsent;
    public TextView eripGuide;
    public TextView unauthorizedConditions;
    /**
     * Both adapters use PaymentMethodsAdapter: this one lists coupons and reports a tap to
     * changeCouponStatus, the other lists payment methods and reports to setActivePaymentMethod.
     * onDestroyView nulls both, so a bind after that skips submitList.
     */
    public PaymentMethodsAdapter couponAdapter;
    public PaymentMethodsAdapter paymentMethodAdapter;
    public LinearLayout userInfo;
    public TextView userName;
    public ImageView userAvatar;
    public ImageView userInfoActionIcon;
    /**
     * Subscription to the view model's stateFlow; the next field holds the one to eventFlow. Both
     * are created at the end of onViewCreated and disposed in onDestroyView.
     */
    public SwitchingObserver firstStateCollector;
    public SwitchingObserver secondStateCollector;
    public View discountErrorAnchor;
    public View promoTariffCell;
    public TextView promoTariffInterval;
    public TextView promoTariffPrice;
    public View startTariffCell;
    public TextView startTariffInterval;
    public TextView startTariffPrice;
    public View standardTariffCell;
    public TextView standardTariffInterval;
    public TextView standardTariffPrice;
    public TextView subscriptionTotalPrice;

    public PurchaseCreationFragment() {
        // Passing the layout id to the Fragment constructor makes the framework inflate it before
        // onViewCreated runs, so every lookup there targets that layout.
        super(R.layout.sdk_pay_purchase_creation_layout);
        final FragmentCallback callback = new FragmentCallback(this, 1);
        // Builds the ViewModelLazy for PurchaseCreationViewModel from its Kotlin class, passing a
        // producer wrapped around FragmentCallback with index 1; no instance exists until
        // getValue() is first called.
        this.viewModel = android.support.v4.media.session.a_2.l(this, Reflection.getOrCreateKotlinClass(PurchaseCreationViewModel.class), new androidx.lifecycle.o0_2(23, callback), null);
    }

    /**
     * Upper-cases only the first char, with Locale.ROOT so the result doesn't depend on the device
     * locale. For example "card" becomes "Card" and an empty string comes back unchanged. The rest
     * of the string is kept as is, and the uppercased first char can grow: "ß" becomes "SS".
     */
    public static String capitalize(String s) {
        if(s.length() > 0) {
            String s1 = String.valueOf(s.charAt(0));
            s1.getClass();
            String s2 = s1.toUpperCase(Locale.ROOT);
            s2.getClass();
            s = s2 + s.substring(1);
        }
        return s;
    }

    /**
     * Runs its cleanup before super.onDestroyView(). The switch listener holds the view model
     * through PaySheetAdapter, the adapters are bound to the old RecyclerViews, and the two
     * subscriptions would otherwise keep delivering to views of a destroyed hierarchy.
     * onViewCreated recreates every one of these, so the same fragment instance can host a new
     * view.
     */
    @Override
    public final void onDestroyView() {
        SdkPaySwitchView sdkPaySwitchView0 = this.bonusesSwitcher;
        if(sdkPaySwitchView0 != null) {
            sdkPaySwitchView0.setListener(null);
        }
        this.couponAdapter = null;
        this.paymentMethodAdapter = null;
        SwitchingObserver switchingObserver0 = this.firstStateCollector;
        if(switchingObserver0 != null) {
            switchingObserver0.dispose();
        }
        SwitchingObserver switchingObserver1 = this.secondStateCollector;
        if(switchingObserver1 != null) {
            switchingObserver1.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view0, Bundle bundle0) {
        // Fails right here with a NullPointerException on a null view, before any lookup.
        view0.getClass();
        // Every lookup result is cast to the widget type the methods below expect; an id that
        // exists with a different view type would throw ClassCastException here.
        this.rustoreLogo = (ImageView)view0.findViewById(R.id.sdk_pay_rustore_logo);
        this.testModeMarker = (TextView)view0.findViewById(R.id.sdk_pay_test_mode_marker);
        this.testModeMarkerSpacer = view0.findViewById(R.id.sdk_pay_test_mode_marker_spaser);
        this.progressIndicatorLayout = view0.findViewById(R.id.sdk_pay_progress_indicator_layout);
        this.contentLayout = (LinearLayout)view0.findViewById(R.id.sdk_pay_content_layout);
        this.productImage = (ImageView)view0.findViewById(R.id.sdk_pay_product_image);
        this.productTitle = (TextView)view0.findViewById(R.id.sdk_pay_product_title);
        this.productSubtitle = (TextView)view0.findViewById(R.id.sdk_pay_product_subtitle);
        this.priceCell = view0.findViewById(R.id.sdk_pay_price_cell);
        this.price = (TextView)view0.findViewById(R.id.sdk_pay_price);
        this.originalPrice = (TextView)view0.findViewById(R.id.sdk_pay_original_price);
        this.purchaseInterval = (TextView)view0.findViewById(R.id.sdk_pay_purchase_interval);
        this.detailsOriginalPrice = (TextView)view0.findViewById(R.id.sdk_pay_details_original_price);
        this.detailsDiscountIcon = (ImageView)view0.findViewById(R.id.sdk_pay_details_discount_icon);
        this.priceDetailsLayout = view0.findViewById(R.id.sdk_pay_price_details_layout);
        this.priceDiscountLayout = view0.findViewById(R.id.sdk_pay_price_discount_layout);
        this.priceBonusesDiscountLayout = view0.findViewById(R.id.sdk_pay_price_bonuses_discount_layout);
        this.discount = (TextView)view0.findViewById(R.id.sdk_pay_discount);
        this.bonusesDiscount = (TextView)view0.findViewById(R.id.sdk_pay_bonuses_discount);
        this.totalPrice = (TextView)view0.findViewById(R.id.sdk_pay_total_price);
        this.rootDiscountLayout = view0.findViewById(R.id.sdk_pay_root_discount_layout);
        this.couponsCellLayout = view0.findViewById(R.id.sdk_pay_coupons_cell_layout);
        this.couponContentLayout = view0.findViewById(R.id.sdk_pay_coupon_content_layout);
        this.couponSelectionTitle = (TextView)view0.findViewById(R.id.sdk_pay_coupon_selection_title);
        this.couponsCount = (TextView)view0.findViewById(R.id.sdk_pay_coupons_count);
        this.selectedCouponNominalLayout = view0.findViewById(R.id.sdk_pay_selected_coupon_nominal_layout);
        this.selectedCouponNominal = (TextView)view0.findViewById(R.id.sdk_pay_selected_coupon_nominal);
        this.unselectCouponIcon = view0.findViewById(R.id.sdk_pay_unselect_coupon_icon);
        this.openCouponListIcon = view0.findViewById(R.id.sdk_pay_open_coupon_list_icon);
        // Coupon list: the adapter's callback calls changeCouponStatus on the view model with the
        // tapped CouponUiModel. The decoration gets three pixel sizes read from the l, xs and l
        // spacer dimensions, and a null item animator makes each submitted list rebind without
        // change animations.
        RecyclerView recyclerView0 = (RecyclerView)view0.findViewById(R.id.sdk_pay_coupon_list);
        PaymentMethodsAdapter paymentMethodsAdapter0 = new PaymentMethodsAdapter(new PaymentActionAdapter(1, ((PurchaseCreationViewModel)this.viewModel.getValue()), PurchaseCreationViewModel.class, "changeCouponStatus", "changeCouponStatus(Lru/rustore/sdk/pay/internal/presentation/model/CouponUiModel;)V", 0, 0, 13));
        this.couponAdapter = paymentMethodsAdapter0;
        recyclerView0.setAdapter(paymentMethodsAdapter0);
        recyclerView0.addItemDecoration(new SpacerItemDecoration(recyclerView0.getResources().getDimensionPixelSize(R.dimen.sdk_pay_spacer_l), recyclerView0.getResources().getDimensionPixelSize(R.dimen.sdk_pay_spacer_xs), recyclerView0.getResources().getDimensionPixelSize(R.dimen.sdk_pay_spacer_l)));
        recyclerView0.setItemAnimator(null);
        this.couponList = recyclerView0;
        this.couponSelectionHint = (TextView)view0.findViewById(R.id.sdk_pay_coupon_selection_hint);
        this.bonusesCellLayout = view0.findViewById(R.id.sdk_pay_bonuses_cell_layout);
        this.bonusesTopSpace = view0.findViewById(R.id.sdk_pay_bonuses_top_space);
        this.bonusesDivider = view0.findViewById(R.id.sdk_pay_bonuses_divider);
        this.bonusesTotalCount = (TextView)view0.findViewById(R.id.sdk_pay_bonuses_total_count);
        this.bonusesWithdrawCount = (TextView)view0.findViewById(R.id.sdk_pay_bonuses_withdraw_count);
        this.bonusesStatusText = (TextView)view0.findViewById(R.id.sdk_pay_bonuses_status_text);
        this.bonusesSwitcher = (SdkPaySwitchView)view0.findViewById(R.id.sdk_pay_bonuses_switcher);
        this.bonusesAccumulateView = view0.findViewById(R.id.sdk_pay_bonuses_accumulate_view);
        this.bonusesAccumulateCount = (TextView)view0.findViewById(R.id.sdk_pay_bonuses_accumulate_count);
        this.basicPurchaseButtonLayout = (FrameLayout)view0.findViewById(R.id.sdk_pay_basic_purchase_button_layout);
        this.purchaseButton = (Button)view0.findViewById(R.id.sdk_pay_purchase_button);
        this.sbpPurchaseButton = (FrameLayout)view0.findViewById(R.id.sdk_pay_sbp_purchase_button);
        this.sberPayPurchaseButton = (FrameLayout)view0.findViewById(R.id.sdk_pay_sber_pay_purchase_button);
        this.eripPurchaseButton = (FrameLayout)view0.findViewById(R.id.sdk_pay_erip_purchase_button);
        // These price labels live inside their purchase buttons, so they are searched in the
        // button, not the root view, and are skipped when the button is missing.
        View view1 = this.sbpPurchaseButton;
        this.sbpPurchaseButtonPrice = view1 == null ? null : ((TextView)view1.findViewById(R.id.sdk_pay_sbp_purchase_button_price));
        View view2 = this.sberPayPurchaseButton;
        this.sberPayPurchaseButtonPrice = view2 == null ? null : ((TextView)view2.findViewById(R.id.sdk_pay_sber_pay_purchase_button_price));
        View view3 = this.eripPurchaseButton;
        this.eripPurchaseButtonPrice = view3 == null ? null : ((TextView)view3.findViewById(R.id.sdk_pay_erip_purchase_button_price));
        this.paymentMethodBlock = (LinearLayout)view0.findViewById(R.id.sdk_pay_payment_method_block);
        RecyclerView recyclerView1 = (RecyclerView)view0.findViewById(R.id.sdk_pay_payment_methods);
        // Payment method list, set up the same way as the coupon list; a tapped item is reported
        // to setActivePaymentMethod with its PaymentMethod.
        PaymentMethodsAdapter paymentMethodsAdapter1 = new PaymentMethodsAdapter((kotlin.jvm.functions.Function1) new PaymentActionAdapter(1, ((PurchaseCreationViewModel)this.viewModel.getValue()), PurchaseCreationViewModel.class, "setActivePaymentMethod", "setActivePaymentMethod(Lru/rustore/sdk/pay/internal/payment/method/domain/PaymentMethod;)V", 0, 0, 16));
        this.paymentMethodAdapter = paymentMethodsAdapter1;
        recyclerView1.setAdapter(paymentMethodsAdapter1);
        recyclerView1.addItemDecoration(new SpacerItemDecoration(recyclerView1.getResources().getDimensionPixelSize(R.dimen.sdk_pay_spacer_l), recyclerView1.getResources().getDimensionPixelSize(R.dimen.sdk_pay_spacer_xs), recyclerView1.getResources().getDimensionPixelSize(R.dimen.sdk_pay_spacer_l)));
        recyclerView1.setItemAnimator(null);
        this.paymentMethods = recyclerView1;
        this.offerConsent = (TextView)view0.findViewById(R.id.sdk_pay_offer_consent);
        this.eripGuide = (TextView)view0.findViewById(R.id.sdk_pay_erip_guide);
        this.unauthorizedConditions = (TextView)view0.findViewById(R.id.sdk_pay_unauthorized_conditions);
        this.discountErrorAnchor = view0.findViewById(R.id.sdk_pay_discount_error_anchor);
        this.promoTariffCell = view0.findViewById(R.id.sdk_pay_promo_tariff_cell);
        this.promoTariffInterval = (TextView)view0.findViewById(R.id.sdk_pay_promo_tariff_interval);
        this.promoTariffPrice = (TextView)view0.findViewById(R.id.sdk_pay_promo_tariff_price);
        this.startTariffCell = view0.findViewById(R.id.sdk_pay_start_tariff_cell);
        this.startTariffInterval = (TextView)view0.findViewById(R.id.sdk_pay_start_tariff_interval);
        this.startTariffPrice = (TextView)view0.findViewById(R.id.sdk_pay_start_tariff_price);
        this.standardTariffCell = view0.findViewById(R.id.sdk_pay_standard_tariff_cell);
        this.standardTariffInterval = (TextView)view0.findViewById(R.id.sdk_pay_standard_tariff_interval);
        this.standardTariffPrice = (TextView)view0.findViewById(R.id.sdk_pay_standard_tariff_price);
        this.subscriptionTariffsLayout = view0.findViewById(R.id.sdk_pay_subscription_tariffs_layout);
        this.subscriptionTotalPrice = (TextView)view0.findViewById(R.id.sdk_pay_subscription_total_price);
        // The promo tariff text is searched inside its container and is null when the container is
        // missing.
        View view4 = view0.findViewById(R.id.sdk_pay_subscription_promo_tariff_purchase_content);
        this.subscriptionPromoTariffContent = view4;
        this.subscriptionPromoTariffText = view4 == null ? null : ((TextView)view4.findViewById(R.id.sdk_pay_subscription_promo_tariff_text));
        // Name, avatar and action icon are children of the userInfo container and are looked up
        // through it.
        LinearLayout linearLayout0 = (LinearLayout)view0.findViewById(R.id.sdk_pay_user_info);
        this.userInfo = linearLayout0;
        this.userName = linearLayout0 == null ? null : ((TextView)linearLayout0.findViewById(R.id.sdk_pay_user_name));
        View view5 = this.userInfo;
        this.userAvatar = view5 == null ? null : ((ImageView)view5.findViewById(R.id.sdk_pay_user_avatar));
        View view6 = this.userInfo;
        this.userInfoActionIcon = view6 == null ? null : ((ImageView)view6.findViewById(R.id.sdk_pay_user_info_action_icon));
        // Each listener gets this fragment and its own index: 0 purchase button, 1 SBP, 2 SberPay,
        // 3 ERIP, 4 coupons cell, 5 selected coupon nominal, 6 price cell, 7 payment method block,
        // 8 user info. The index is how PaySheetClickListener tells the sources apart, so it must
        // stay paired with the right view.
        View view7 = this.purchaseButton;
        if(view7 != null) {
            view7.setOnClickListener(new PaySheetClickListener(this, 0));
        }
        View view8 = this.sbpPurchaseButton;
        if(view8 != null) {
            view8.setOnClickListener(new PaySheetClickListener(this, 1));
        }
        View view9 = this.sberPayPurchaseButton;
        if(view9 != null) {
            view9.setOnClickListener(new PaySheetClickListener(this, 2));
        }
        View view10 = this.eripPurchaseButton;
        if(view10 != null) {
            view10.setOnClickListener(new PaySheetClickListener(this, 3));
        }
        View view11 = this.couponsCellLayout;
        if(view11 != null) {
            view11.setOnClickListener(new PaySheetClickListener(this, 4));
        }
        SdkPaySwitchView sdkPaySwitchView0 = this.bonusesSwitcher;
        if(sdkPaySwitchView0 != null) {
            // The switch reports its new checked state to changeBonusesStatus, which takes a
            // boolean. onDestroyView resets this listener to null.
            sdkPaySwitchView0.setListener(new PaySheetAdapter(1, ((PurchaseCreationViewModel)this.viewModel.getValue()), PurchaseCreationViewModel.class, "changeBonusesStatus", "changeBonusesStatus(Z)V", 0, 0, 27));
        }
        View view12 = this.selectedCouponNominalLayout;
        if(view12 != null) {
            view12.setOnClickListener(new PaySheetClickListener(this, 5));
        }
        View view13 = this.priceCell;
        if(view13 != null) {
            view13.setOnClickListener(new PaySheetClickListener(this, 6));
        }
        View view14 = this.paymentMethodBlock;
        if(view14 != null) {
            view14.setOnClickListener(new PaySheetClickListener(this, 7));
        }
        View view15 = this.userInfo;
        if(view15 != null) {
            view15.setOnClickListener(new PaySheetClickListener(this, 8));
        }
        // Builds one SpannableString with two clickable spans: the offer link part, handled by
        // FragmentCallback index 3, and the policy part, handled by index 4. setClickableSpan
        // receives the full text and each link part. Both spans use the accent text color resolved
        // from the theme attribute, with the light accent color as fallback.
        String s = this.getString(R.string.sdk_pay_unauthorized_user_purchase_conditions);
        s.getClass();
        Context context0 = this.requireContext();
        int v2 = context0.getColor(PayUiUtils.resolveResourceIdAttr(context0, R.attr.sdk_pay_text_accent, R.color.sdk_pay_text_accent_light));
        SpannableString spannableString0 = new SpannableString(s);
        String s1 = this.getString(R.string.sdk_pay_offer_link_text);
        s1.getClass();
        PayUiUtils.setClickableSpan(spannableString0, s, s1, v2, new FragmentCallback(this, 3));
        String s2 = this.getString(R.string.sdk_pay_unauthorized_user_purchase_conditions_policy);
        s2.getClass();
        PayUiUtils.setClickableSpan(spannableString0, s, s2, v2, new FragmentCallback(this, 4));
        TextView textView0 = this.unauthorizedConditions;
        if(textView0 != null) {
            textView0.setText(spannableString0);
        }
        TextView textView1 = this.unauthorizedConditions;
        if(textView1 != null) {
            // Without LinkMovementMethod a TextView doesn't route taps to ClickableSpans, so both
            // links would be inert.
            textView1.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The offer consent text gets the same offer link phrase, but through setLinkText with
        // FragmentCallback index 2.
        TextView textView2 = this.offerConsent;
        if(textView2 != null) {
            String s3 = this.getString(R.string.sdk_pay_offer_consent);
            s3.getClass();
            String s4 = this.getString(R.string.sdk_pay_offer_link_text);
            s4.getClass();
            PayUiUtils.setLinkText(textView2, s3, s4, new FragmentCallback(this, 2));
        }
        // Both flows are turned into observables and observed on the main scheduler, so the
        // PurchaseUiBinder handlers, index 1 for states and 0 for events, touch views on the UI
        // thread. The returned observers are kept only so onDestroyView can dispose them.
        this.firstStateCollector = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.observeOn(reactive.CloseableUtils.asObservable(((PurchaseCreationViewModel)this.viewModel.getValue()).stateFlow), Schedulers.main()), null, new PurchaseUiBinder(this, 1), 3);
        this.secondStateCollector = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.observeOn(reactive.CloseableUtils.asObservable(((PurchaseCreationViewModel)this.viewModel.getValue()).eventFlow), Schedulers.main()), null, new PurchaseUiBinder(this, 0), 3);
    }

    /**
     * Turns a discount Duration into a localized plural phrase. The count serves both as plural
     * quantity and as format argument, so Day with count 3 gives the days plural picked for 3 and
     * formatted with 3. Month and year periods work the same with their own plurals. Any other
     * subtype reaches Diagnostics.fail(), and if that returns, the method returns null.
     */
    public final String formatDuration(Duration purchaseInfoDiscountStateModel$Duration0) {
        if(purchaseInfoDiscountStateModel$Duration0 instanceof Day) {
            int v = ((Day)purchaseInfoDiscountStateModel$Duration0).count;
            Context context0 = this.requireContext();
            return PayUiUtils.getLocalizedQuantityString(context0, R.plurals.sdk_pay_days_count, v, new Object[]{v});
        }
        if(purchaseInfoDiscountStateModel$Duration0 instanceof MonthPeriod) {
            int v1 = ((MonthPeriod)purchaseInfoDiscountStateModel$Duration0).count;
            Context context1 = this.requireContext();
            return PayUiUtils.getLocalizedQuantityString(context1, R.plurals.sdk_pay_months_count, v1, new Object[]{v1});
        }
        if(purchaseInfoDiscountStateModel$Duration0 instanceof YearPeriod) {
            int v2 = ((YearPeriod)purchaseInfoDiscountStateModel$Duration0).count;
            Context context2 = this.requireContext();
            return PayUiUtils.getLocalizedQuantityString(context2, R.plurals.sdk_pay_years_count, v2, new Object[]{v2});
        }
        Diagnostics.fail();
        return null;
    }

    /**
     * Shows how many bonuses the purchase will earn. A count of 25 shows the view with "+25". A
     * count of 0 hides the view and leaves the old count text in place, where it is no longer
     * visible.
     */
    public final void setAccumulateCount(int v) {
        View view0 = this.bonusesAccumulateView;
        if(v != 0) {
            if(view0 != null) {
                view0.setVisibility(0);
            }
            TextView textView0 = this.bonusesAccumulateCount;
            if(textView0 != null) {
                textView0.setText("+" + v);
            }
        }
        else if(view0 != null) {
            view0.setVisibility(8);
        }
    }

    // Negative state uses the negative palette, otherwise secondary text and accent icon colors.
    public final void applyStatusColors(TextView textView0, boolean z) {
        // In the negative case both the text lookup and the icon lookup fall back to this same
        // light color resource.
        Integer integer0 = R.color.sdk_pay_text_negative_light;
        Pair valuePair0;
        if(z) {
            Integer integer1 = R.attr.sdk_pay_text_negative;
            valuePair0 = new Pair(integer1, integer0);
        }
        else {
            Integer integer1 = R.attr.sdk_pay_text_secondary;
            Integer integer2 = R.color.sdk_pay_text_secondary_light;
            valuePair0 = new Pair(integer1, integer2);
        }
        // Each Pair holds a theme attribute and a fallback color resource; resolveResourceIdAttr
        // turns the two into one color resource id, which getColor then reads.
        int v = ((Number)valuePair0.getFirst()).intValue();
        int v1 = ((Number)valuePair0.getSecond()).intValue();
        textView0.setTextColor(this.requireContext().getColor(PayUiUtils.resolveResourceIdAttr(this.requireContext(), v, v1)));
        Pair valuePair1;
        if(z) {
            Integer integer1 = R.attr.sdk_pay_icon_negative;
            valuePair1 = new Pair(integer1, integer0);
        }
        else {
            Integer integer1 = R.attr.sdk_pay_icon_accent;
            Integer integer2 = R.color.sdk_pay_icon_accent_light;
            valuePair1 = new Pair(integer1, integer2);
        }
        int v2 = ((Number)valuePair1.getFirst()).intValue();
        int v3 = ((Number)valuePair1.getSecond()).intValue();
        // A single-color ColorStateList tints every compound drawable of the view, so the icon
        // next to the status text follows the same negative or normal state.
        textView0.setCompoundDrawableTintList(ColorStateList.valueOf(this.requireContext().getColor(PayUiUtils.resolveResourceIdAttr(this.requireContext(), v2, v3))));
    }

    /**
     * Renders a one-time (non-subscription) purchase. Prices are fields of PriceInfoUi that are
     * already formatted, the coupon and bonuses states go to updateCouponAndBonuses, the payment
     * list and active state go to bindPaymentMethods, and two flags shape the buttons. z picks the
     * proceed wording of the main button, and z1 is passed on to updateButtonsVisibility.
     */
    public final void showOneTimePurchase(PriceInfoUi priceUiModel0, Dismissible dismissible0, PaymentSheetEffect paymentMethod0, List list0, PaySheetState paySheetState0, boolean z, boolean z1) {
        String s = priceUiModel0.originalPrice;
        View view0 = this.subscriptionTariffsLayout;
        // Subscription tariff rows don't apply to a one-time purchase, so their layout is hidden
        // each time.
        if(view0 != null) {
            view0.setVisibility(8);
        }
        TextView textView0 = this.purchaseInterval;
        if(textView0 != null) {
            textView0.setText(this.getString(R.string.sdk_pay_one_time_purchase_title));
        }
        View view1 = this.priceDetailsLayout;
        if(view1 != null) {
            // The details block shows only when the model says so; its price is always set to the
            // original price, whether or not the block is visible.
            view1.setVisibility((priceUiModel0.detailsVisible ? 0 : 8));
        }
        TextView textView1 = this.detailsOriginalPrice;
        if(textView1 != null) {
            textView1.setText(s);
        }
        String s1 = priceUiModel0.discount;
        String s2 = priceUiModel0.totalPrice;
        String s3 = priceUiModel0.bonusesDiscount;
        // With no coupon discount and no bonuses discount, the price row shows the original price
        // and all discount rows are hidden. Otherwise, for example original "1000", discount
        // "100", bonuses null, total "900": the price shows "900", the original "1000" appears
        // struck through, the discount row shows "100", and the bonuses row is hidden.
        if(s1 == null && s3 == null) {
            TextView textView2 = this.price;
            if(textView2 != null) {
                textView2.setText(s);
            }
            View view2 = this.originalPrice;
            if(view2 != null) {
                view2.setVisibility(8);
            }
            View view3 = this.priceDiscountLayout;
            if(view3 != null) {
                view3.setVisibility(8);
            }
            View view4 = this.priceBonusesDiscountLayout;
            if(view4 != null) {
                view4.setVisibility(8);
            }
        }
        else {
            TextView textView2 = this.price;
            if(textView2 != null) {
                textView2.setText(s2);
            }
            TextView textView3 = this.originalPrice;
            if(textView3 != null) {
                textView3.setVisibility(0);
                // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing keeps the view's other paint flags,
                // and setting it again on a later bind changes nothing.
                textView3.setPaintFlags(textView3.getPaintFlags() | 0x10);
                textView3.setText(s);
            }
            View view3 = this.priceDiscountLayout;
            if(view3 != null) {
                view3.setVisibility((s1 == null ? 8 : 0));
            }
            TextView textView4 = this.discount;
            if(textView4 != null) {
                textView4.setText(s1);
            }
            View view4 = this.priceBonusesDiscountLayout;
            if(view4 != null) {
                view4.setVisibility((s3 == null ? 8 : 0));
            }
            TextView textView5 = this.bonusesDiscount;
            if(textView5 != null) {
                textView5.setText(s3);
            }
        }
        // The total line and all button labels use totalPrice in both branches, even when the
        // price row shows the original price.
        TextView textView6 = this.totalPrice;
        if(textView6 != null) {
            textView6.setText(s2);
        }
        // The bonuses and coupon cells are updated before the payment list, and button visibility
        // is set last, after all labels are filled.
        this.updateCouponAndBonuses(dismissible0, paymentMethod0);
        this.bindPaymentMethods(list0, paySheetState0);
        TextView textView7 = this.purchaseButton;
        if(textView7 != null) {
            // Only the main button changes wording with z; the SBP, SberPay and ERIP labels always
            // use the plain purchase text with the total.
            textView7.setText((z ? this.getString(R.string.sdk_pay_proceed_purchase_button, s2) : this.getString(R.string.sdk_pay_purchase_button, s2)));
        }
        TextView textView8 = this.sbpPurchaseButtonPrice;
        if(textView8 != null) {
            textView8.setText(this.getString(R.string.sdk_pay_purchase_button, s2));
        }
        TextView textView9 = this.sberPayPurchaseButtonPrice;
        if(textView9 != null) {
            textView9.setText(this.getString(R.string.sdk_pay_purchase_button, s2));
        }
        TextView textView10 = this.eripPurchaseButtonPrice;
        if(textView10 != null) {
            textView10.setText(this.getString(R.string.sdk_pay_purchase_button, s2));
        }
        this.updateButtonsVisibility(paySheetState0, z1);
    }

    /**
     * A null profile hides the user block and its action icon. Otherwise the name is set and both
     * are shown.
     */
    public final void bindUserInfo(UserProfile userInfoUiModel0) {
        if(userInfoUiModel0 != null) {
            TextView textView0 = this.userName;
            if(textView0 != null) {
                textView0.setText(userInfoUiModel0.name);
            }
            Url url0 = userInfoUiModel0.avatarUrl;
            // The avatar loads only when a URL is present, with the no-avatar drawable as
            // placeholder; without a URL the image view keeps whatever it showed before.
            if(url0 != null) {
                ImageView imageView0 = this.userAvatar;
                if(imageView0 != null) {
                    PayUiUtils.loadImage(imageView0, url0.getValue(), R.drawable.sdk_pay_no_user_avatar, 4);
                }
            }
            View view0 = this.userInfo;
            if(view0 != null) {
                view0.setVisibility(0);
            }
            View view1 = this.userInfoActionIcon;
            if(view1 != null) {
                view1.setVisibility(0);
            }
        }
        else {
            View view0 = this.userInfo;
            if(view0 != null) {
                view0.setVisibility(8);
            }
            View view1 = this.userInfoActionIcon;
            if(view1 != null) {
                view1.setVisibility(8);
            }
        }
    }

    /**
     * Decides which purchase button to show for the active payment state. EmptyStub, SavedCard2 or
     * SimplePaymentMethod always show the basic button. For NoActiveMethod, z picks between two:
     * with z true the basic button shows and SberPay hides, with z false it is the other way
     * round. SbpPaymentMethod or BankMethod show SBP, and EripPaymentMethod shows ERIP. Every
     * state that matches no rule hides all four buttons.
     */
    public final void updateButtonsVisibility(PaySheetState paySheetState0, boolean z) {
        boolean z1 = paySheetState0 instanceof EmptyStub;
        boolean z2 = z1 || (paySheetState0 instanceof SavedCard2);
        boolean z3 = Intrinsics.areEqual(paySheetState0, NoActiveMethod.INSTANCE);
        View view0 = this.basicPurchaseButtonLayout;
        if(view0 != null) {
            view0.setVisibility(!z2 && !(paySheetState0 instanceof SimplePaymentMethod) ? (z3 && z ? 0 : 8) : 0);
        }
        View view1 = this.sbpPurchaseButton;
        if(view1 != null) {
            view1.setVisibility((Intrinsics.areEqual(paySheetState0, SbpPaymentMethod.INSTANCE) || paySheetState0 instanceof BankMethod ? 0 : 8));
        }
        View view2 = this.sberPayPurchaseButton;
        if(view2 != null) {
            view2.setVisibility((z3 && !z ? 0 : 8));
        }
        View view3 = this.eripPurchaseButton;
        if(view3 != null) {
            view3.setVisibility((Intrinsics.areEqual(paySheetState0, EripPaymentMethod.INSTANCE) ? 0 : 8));
        }
    }

    /**
     * Renders the coupon cell from dismissible0 and the bonuses cell from paymentMethod0, then
     * sets the shared discount container. Each branch sets visibility on the views it uses,
     * because the same views are reused when the state kind changes between binds. A state
     * matching no branch leaves those views as the previous bind left them.
     */
    public final void updateCouponAndBonuses(Dismissible dismissible0, PaymentSheetEffect paymentMethod0) {
        // True unless coupons are disabled. It decides whether the bonuses cell gets its divider
        // and top space, and it feeds the container rule at the end.
        boolean z = !(dismissible0 instanceof DisabledCheck);
        if(dismissible0 instanceof DisabledCheck) {
            // Disabled coupons hide the whole cell and touch none of its children.
            View view0 = this.couponsCellLayout;
            if(view0 != null) {
                view0.setVisibility(8);
            }
        }
        else if(dismissible0 instanceof CouponsList) {
            // Coupons exist but none is selected: show the count badge and the open icon, and hide
            // the selected-coupon chip. listVisible controls both the expanded list and its hint.
            boolean z1 = ((CouponsList)dismissible0).listVisible;
            ArrayList arrayList0 = ((CouponsList)dismissible0).coupons;
            View view1 = this.couponsCellLayout;
            if(view1 != null) {
                view1.setVisibility(0);
            }
            View view2 = this.couponContentLayout;
            if(view2 != null) {
                view2.setVisibility(0);
            }
            View view3 = this.openCouponListIcon;
            if(view3 != null) {
                view3.setVisibility(0);
            }
            View view4 = this.selectedCouponNominalLayout;
            if(view4 != null) {
                view4.setVisibility(8);
            }
            View view5 = this.couponsCount;
            if(view5 != null) {
                view5.setVisibility(0);
            }
            TextView textView0 = this.couponSelectionTitle;
            if(textView0 != null) {
                textView0.setVisibility(0);
                // More than one coupon gets the plural "not selected" title; one coupon, or an
                // empty list, gets the single-coupon title.
                textView0.setText((arrayList0.size() > 1 ? this.requireContext().getString(R.string.sdk_pay_coupon_not_selected_title) : this.requireContext().getString(R.string.sdk_pay_coupon_single_not_selected_title)));
            }
            TextView textView1 = this.couponsCount;
            if(textView1 != null) {
                textView1.setText(String.valueOf(arrayList0.size()));
            }
            PaymentMethodsAdapter paymentMethodsAdapter0 = this.couponAdapter;
            if(paymentMethodsAdapter0 != null) {
                paymentMethodsAdapter0.submitList(arrayList0);
            }
            View view6 = this.couponList;
            if(view6 != null) {
                view6.setVisibility((z1 ? 0 : 8));
            }
            View view7 = this.couponSelectionHint;
            if(view7 != null) {
                view7.setVisibility((z1 ? 0 : 8));
            }
        }
        else if(dismissible0 instanceof CouponSelection) {
            // A coupon is selected: the count badge hides and the selected nominal chip with its
            // unselect icon shows. The chip's colors come from the coupon's segment.
            boolean z2 = ((CouponSelection)dismissible0).listVisible;
            CouponUiModel couponUiModel0 = ((CouponSelection)dismissible0).selectedCoupon;
            int v = couponUiModel0.segment;
            ArrayList arrayList1 = ((CouponSelection)dismissible0).coupons;
            View view8 = this.couponsCellLayout;
            if(view8 != null) {
                view8.setVisibility(0);
            }
            View view9 = this.couponContentLayout;
            if(view9 != null) {
                view9.setVisibility(0);
            }
            View view10 = this.openCouponListIcon;
            if(view10 != null) {
                view10.setVisibility(0);
            }
            View view11 = this.couponsCount;
            if(view11 != null) {
                view11.setVisibility(8);
            }
            View view12 = this.selectedCouponNominalLayout;
            if(view12 != null) {
                view12.setVisibility(0);
            }
            View view13 = this.unselectCouponIcon;
            if(view13 != null) {
                view13.setVisibility(0);
            }
            TextView textView2 = this.couponSelectionTitle;
            if(textView2 != null) {
                textView2.setVisibility(0);
                // With several coupons the title is formatted with the list size, for example 3
                // gives the selected title with 3; one coupon uses the single-coupon selected
                // title.
                textView2.setText((arrayList1.size() > 1 ? this.requireContext().getString(R.string.sdk_pay_coupon_selected_title, new Object[]{arrayList1.size()}) : this.requireContext().getString(R.string.sdk_pay_coupon_single_selected_title)));
            }
            TextView textView3 = this.selectedCouponNominal;
            if(textView3 != null) {
                // The nominal is shown with a leading dash, since it is an amount taken off the
                // price.
                textView3.setText("\u2013".concat(couponUiModel0.nominal));
                Context context0 = this.requireContext();
                if(v == 0) {
                    throw null;
                }
                int v3;
                // Segment ordinals map to rainbow colors: 1 violet, 2 raspberry pink, 3 green, and
                // 0 or 4 to 8 purple. An ordinal outside 0 to 8 reaches Diagnostics.fail() and
                // returns from the whole method, skipping the background tint, the list and all
                // bonuses handling.
                switch(EnumOrdinals.ordinal(v)) {
                    case 0: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: {
                        v3 = PayUiUtils.resolveResourceIdAttr(context0, R.attr.sdk_pay_rainbow_purple, R.color.sdk_pay_rainbow_purple_light);
                        break;
                    }
                    case 1: {
                        v3 = PayUiUtils.resolveResourceIdAttr(context0, R.attr.sdk_pay_rainbow_violet, R.color.sdk_pay_rainbow_violet_light);
                        break;
                    }
                    case 2: {
                        v3 = PayUiUtils.resolveResourceIdAttr(context0, R.attr.sdk_pay_rainbow_raspberry_pink, R.color.sdk_pay_rainbow_raspberry_pink_light);
                        break;
                    }
                    case 3: {
                        v3 = PayUiUtils.resolveResourceIdAttr(context0, R.attr.sdk_pay_rainbow_green, R.color.sdk_pay_rainbow_green_light);
                        break;
                    }
                    default: {
                        Diagnostics.fail();
                        return;
                    }
                }
                Drawable[] arr_drawable = textView3.getCompoundDrawables();
                arr_drawable.getClass();
                // getCompoundDrawables returns four slots (start, top, end, bottom); each non-null
                // one gets an SRC_IN filter, which keeps the drawable's shape and replaces its
                // color with the segment color.
                for(int v4 = 0; v4 < arr_drawable.length; ++v4) {
                    Drawable drawable0 = arr_drawable[v4];
                    if(drawable0 != null) {
                        drawable0.setColorFilter(new PorterDuffColorFilter(this.requireContext().getColor(v3), PorterDuff.Mode.SRC_IN));
                    }
                }
            }
            // The chip background uses the subdued variant of the same segment color, chosen with
            // the same ordinal mapping, so the text icon and the chip match.
            View view14 = this.selectedCouponNominalLayout;
            if(view14 != null) {
                Context context1 = this.requireContext();
                Context context2 = this.requireContext();
                if(v == 0) {
                    throw null;
                }
                int v5;
                switch(EnumOrdinals.ordinal(v)) {
                    case 0: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: {
                        v5 = PayUiUtils.resolveResourceIdAttr(context2, R.attr.sdk_pay_rainbow_purple_subdued, R.color.sdk_pay_rainbow_purple_subdued_light);
                        break;
                    }
                    case 1: {
                        v5 = PayUiUtils.resolveResourceIdAttr(context2, R.attr.sdk_pay_rainbow_violet_subdued, R.color.sdk_pay_rainbow_violet_subdued_light);
                        break;
                    }
                    case 2: {
                        v5 = PayUiUtils.resolveResourceIdAttr(context2, R.attr.sdk_pay_rainbow_raspberry_pink_subdued, R.color.sdk_pay_rainbow_raspberry_pink_subdued_light);
                        break;
                    }
                    case 3: {
                        v5 = PayUiUtils.resolveResourceIdAttr(context2, R.attr.sdk_pay_rainbow_green_subdued, R.color.sdk_pay_rainbow_green_subdued_light);
                        break;
                    }
                    default: {
                        Diagnostics.fail();
                        return;
                    }
                }
                int v6 = context1.getColor(v5);
                Drawable drawable1 = view14.getBackground();
                if(drawable1 != null) {
                    drawable1.setTint(v6);
                }
            }
            // Both coupon branches submit the full coupon list, selected coupon included, to the
            // same adapter.
            PaymentMethodsAdapter paymentMethodsAdapter1 = this.couponAdapter;
            if(paymentMethodsAdapter1 != null) {
                paymentMethodsAdapter1.submitList(arrayList1);
            }
            View view15 = this.couponList;
            if(view15 != null) {
                view15.setVisibility((z2 ? 0 : 8));
            }
            View view16 = this.couponSelectionHint;
            if(view16 != null) {
                view16.setVisibility((z2 ? 0 : 8));
            }
        }
        else if(dismissible0 instanceof LoadingCoupons) {
            // While coupons load, only the progress layout is shown; the coupon cell keeps its
            // previous state.
            View view17 = this.progressIndicatorLayout;
            if(view17 != null) {
                view17.setVisibility(0);
            }
        }
        // Remembered for the container rule at the end, together with the Subscription case.
        boolean z3 = paymentMethod0 instanceof HiddenBonuses;
        if(paymentMethod0 instanceof HiddenBonuses) {
            // Hidden bonuses remove the cell and the earn badge, and leave the divider views as
            // they were.
            View view18 = this.bonusesCellLayout;
            if(view18 != null) {
                view18.setVisibility(8);
            }
            View view19 = this.bonusesAccumulateView;
            if(view19 != null) {
                view19.setVisibility(8);
            }
        }
        else if(paymentMethod0 instanceof NoBonusesState) {
            // No bonuses to spend: the total reads as 0, the status says there is nothing to
            // redeem, and highlightReason turns both texts to the negative palette. The switch is
            // still shown, in the checked state the model gives.
            boolean z4 = ((NoBonusesState)paymentMethod0).highlightReason;
            this.setBonusesDividersVisible(z);
            View view20 = this.bonusesCellLayout;
            if(view20 != null) {
                view20.setVisibility(0);
            }
            View view21 = this.bonusesTotalCount;
            if(view21 != null) {
                view21.setVisibility(0);
            }
            TextView textView4 = this.bonusesTotalCount;
            if(textView4 != null) {
                textView4.setText(this.requireContext().getString(R.string.sdk_pay_bonuses_total_count, new Object[]{0}));
            }
            TextView textView5 = this.bonusesTotalCount;
            if(textView5 != null) {
                this.applyStatusColors(textView5, z4);
            }
            View view22 = this.bonusesWithdrawCount;
            if(view22 != null) {
                view22.setVisibility(8);
            }
            View view23 = this.bonusesStatusText;
            if(view23 != null) {
                view23.setVisibility(0);
            }
            TextView textView6 = this.bonusesStatusText;
            if(textView6 != null) {
                textView6.setText(this.getString(R.string.sdk_pay_bonuses_nothing_to_redeem));
            }
            TextView textView7 = this.bonusesStatusText;
            if(textView7 != null) {
                this.applyStatusColors(textView7, z4);
            }
            View view24 = this.bonusesSwitcher;
            if(view24 != null) {
                view24.setVisibility(0);
            }
            SdkPaySwitchView sdkPaySwitchView0 = this.bonusesSwitcher;
            if(sdkPaySwitchView0 != null) {
                sdkPaySwitchView0.setChecked(((NoBonusesState)paymentMethod0).withdrawChecked);
            }
            // Every visible bonuses branch ends with setAccumulateCount, so the earn badge
            // reflects the amount even when spending isn't possible.
            this.setAccumulateCount(((NoBonusesState)paymentMethod0).accumulateAmount);
        }
        else if(paymentMethod0 instanceof CardSubtype) {
            // Bonuses can't be spent because the selected coupon already gives the maximum
            // discount; only the status line and switch are shown, with highlightReason choosing
            // the colors.
            this.setBonusesDividersVisible(z);
            View view25 = this.bonusesCellLayout;
            if(view25 != null) {
                view25.setVisibility(0);
            }
            View view26 = this.bonusesTotalCount;
            if(view26 != null) {
                view26.setVisibility(8);
            }
            View view27 = this.bonusesWithdrawCount;
            if(view27 != null) {
                view27.setVisibility(8);
            }
            View view28 = this.bonusesStatusText;
            if(view28 != null) {
                view28.setVisibility(0);
            }
            TextView textView8 = this.bonusesStatusText;
            if(textView8 != null) {
                textView8.setText(this.getString(R.string.sdk_pay_bonuses_coupon_max_discount));
            }
            TextView textView9 = this.bonusesStatusText;
            if(textView9 != null) {
                this.applyStatusColors(textView9, ((CardSubtype)paymentMethod0).highlightReason);
            }
            View view29 = this.bonusesSwitcher;
            if(view29 != null) {
                view29.setVisibility(0);
            }
            SdkPaySwitchView sdkPaySwitchView1 = this.bonusesSwitcher;
            if(sdkPaySwitchView1 != null) {
                sdkPaySwitchView1.setChecked(((CardSubtype)paymentMethod0).withdrawChecked);
            }
            this.setAccumulateCount(((CardSubtype)paymentMethod0).accumulateAmount);
        }
        else if(paymentMethod0 instanceof MinPrice) {
            // Same layout as the coupon case, with the minimum-price message instead.
            this.setBonusesDividersVisible(z);
            View view30 = this.bonusesCellLayout;
            if(view30 != null) {
                view30.setVisibility(0);
            }
            View view31 = this.bonusesTotalCount;
            if(view31 != null) {
                view31.setVisibility(8);
            }
            View view32 = this.bonusesWithdrawCount;
            if(view32 != null) {
                view32.setVisibility(8);
            }
            View view33 = this.bonusesStatusText;
            if(view33 != null) {
                view33.setVisibility(0);
            }
            TextView textView10 = this.bonusesStatusText;
            if(textView10 != null) {
                textView10.setText(this.getString(R.string.sdk_pay_bonuses_min_price));
            }
            TextView textView11 = this.bonusesStatusText;
            if(textView11 != null) {
                this.applyStatusColors(textView11, ((MinPrice)paymentMethod0).highlightReason);
            }
            View view34 = this.bonusesSwitcher;
            if(view34 != null) {
                view34.setVisibility(0);
            }
            SdkPaySwitchView sdkPaySwitchView2 = this.bonusesSwitcher;
            if(sdkPaySwitchView2 != null) {
                sdkPaySwitchView2.setChecked(((MinPrice)paymentMethod0).withdrawChecked);
            }
            this.setAccumulateCount(((MinPrice)paymentMethod0).accumulateAmount);
        }
        else if(paymentMethod0 instanceof Subscription) {
            // Subscriptions hide the bonuses cell but still set the earn badge, which is a
            // separate view, so "+N" can show without the cell.
            this.setBonusesDividersVisible(z);
            View view35 = this.bonusesCellLayout;
            if(view35 != null) {
                view35.setVisibility(8);
            }
            this.setAccumulateCount(((Subscription)paymentMethod0).accumulateAmount);
        }
        else if(paymentMethod0 instanceof Disabled) {
            // Bonuses unavailable: the status line always uses normal colors and the switch is
            // hidden, so it can't be toggled.
            this.setBonusesDividersVisible(z);
            View view36 = this.bonusesCellLayout;
            if(view36 != null) {
                view36.setVisibility(0);
            }
            View view37 = this.bonusesTotalCount;
            if(view37 != null) {
                view37.setVisibility(8);
            }
            View view38 = this.bonusesWithdrawCount;
            if(view38 != null) {
                view38.setVisibility(8);
            }
            View view39 = this.bonusesStatusText;
            if(view39 != null) {
                view39.setVisibility(0);
            }
            TextView textView12 = this.bonusesStatusText;
            if(textView12 != null) {
                textView12.setText(this.getString(R.string.sdk_pay_bonuses_unavailable));
            }
            TextView textView13 = this.bonusesStatusText;
            if(textView13 != null) {
                this.applyStatusColors(textView13, false);
            }
            View view40 = this.bonusesSwitcher;
            if(view40 != null) {
                view40.setVisibility(8);
            }
            this.setAccumulateCount(((Disabled)paymentMethod0).accumulateAmount);
        }
        else if(paymentMethod0 instanceof ActiveBonuses) {
            // Active and inactive bonuses show both counts and hide the status line; they differ
            // only in the switch being checked here and unchecked in the inactive branch.
            this.setBonusesDividersVisible(z);
            View view41 = this.bonusesCellLayout;
            if(view41 != null) {
                view41.setVisibility(0);
            }
            View view42 = this.bonusesTotalCount;
            if(view42 != null) {
                view42.setVisibility(0);
            }
            TextView textView14 = this.bonusesTotalCount;
            if(textView14 != null) {
                textView14.setText(this.requireContext().getString(R.string.sdk_pay_bonuses_total_count, new Object[]{((ActiveBonuses)paymentMethod0).totalCount}));
            }
            View view43 = this.bonusesWithdrawCount;
            if(view43 != null) {
                view43.setVisibility(0);
            }
            TextView textView15 = this.bonusesWithdrawCount;
            if(textView15 != null) {
                textView15.setText(this.requireContext().getString(R.string.sdk_pay_bonuses_withdraw_count, new Object[]{((ActiveBonuses)paymentMethod0).withdrawCount}));
            }
            View view44 = this.bonusesStatusText;
            if(view44 != null) {
                view44.setVisibility(8);
            }
            View view45 = this.bonusesSwitcher;
            if(view45 != null) {
                view45.setVisibility(0);
            }
            SdkPaySwitchView sdkPaySwitchView3 = this.bonusesSwitcher;
            if(sdkPaySwitchView3 != null) {
                sdkPaySwitchView3.setChecked(true);
            }
            this.setAccumulateCount(((ActiveBonuses)paymentMethod0).accumulateAmount);
        }
        else if(paymentMethod0 instanceof InactiveBonuses) {
            this.setBonusesDividersVisible(z);
            View view46 = this.bonusesCellLayout;
            if(view46 != null) {
                view46.setVisibility(0);
            }
            View view47 = this.bonusesTotalCount;
            if(view47 != null) {
                view47.setVisibility(0);
            }
            TextView textView16 = this.bonusesTotalCount;
            if(textView16 != null) {
                textView16.setText(this.requireContext().getString(R.string.sdk_pay_bonuses_total_count, new Object[]{((InactiveBonuses)paymentMethod0).totalCount}));
            }
            View view48 = this.bonusesWithdrawCount;
            if(view48 != null) {
                view48.setVisibility(0);
            }
            TextView textView17 = this.bonusesWithdrawCount;
            if(textView17 != null) {
                textView17.setText(this.requireContext().getString(R.string.sdk_pay_bonuses_withdraw_count, new Object[]{((InactiveBonuses)paymentMethod0).withdrawCount}));
            }
            View view49 = this.bonusesStatusText;
            if(view49 != null) {
                view49.setVisibility(8);
            }
            View view50 = this.bonusesSwitcher;
            if(view50 != null) {
                view50.setVisibility(0);
            }
            SdkPaySwitchView sdkPaySwitchView4 = this.bonusesSwitcher;
            if(sdkPaySwitchView4 != null) {
                sdkPaySwitchView4.setChecked(false);
            }
            this.setAccumulateCount(((InactiveBonuses)paymentMethod0).accumulateAmount);
        }
        else if(paymentMethod0 instanceof LoadingBonuses) {
            // While bonuses load, only the progress layout is shown; the bonuses views keep their
            // previous state.
            View view51 = this.progressIndicatorLayout;
            if(view51 != null) {
                view51.setVisibility(0);
            }
        }
        // The discount container hides only when coupons are disabled and bonuses are hidden or of
        // the Subscription kind. For example DisabledCheck with HiddenBonuses hides it,
        // DisabledCheck with ActiveBonuses shows it, and any other coupon state shows it whatever
        // the bonuses state.
        boolean z5 = z3 || paymentMethod0 instanceof Subscription;
        View view52 = this.rootDiscountLayout;
        if(view52 != null) {
            view52.setVisibility((z || !z5 ? 0 : 8));
        }
    }

    /**
     * Loads the product image from s with rounded corners of the product radius dimension and a
     * placeholder, and sets title s1 and subtitle s2 as given.
     */
    public final void bindProduct(String s, String s1, String s2) {
        ImageView imageView0 = this.productImage;
        if(imageView0 != null) {
            PayUiUtils.loadRoundedImage(imageView0, s, R.drawable.sdk_pay_ic_product_image_placeholder, this.getResources().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
        }
        TextView textView0 = this.productTitle;
        if(textView0 != null) {
            textView0.setText(s1);
        }
        TextView textView1 = this.productSubtitle;
        if(textView1 != null) {
            textView1.setText(s2);
        }
    }

    /**
     * Submits the payment method list, then scrolls to the item whose paymentMethod equals the
     * active state. For the list [A, B, C] with the state equal to B's method the index is 1; when
     * nothing matches, the -1 from the search is raised to 0 and the list scrolls to the top.
     */
    public final void bindPaymentMethods(List list0, PaySheetState paySheetState0) {
        PaymentMethodsAdapter paymentMethodsAdapter0 = this.paymentMethodAdapter;
        if(paymentMethodsAdapter0 != null) {
            paymentMethodsAdapter0.submitList(list0);
        }
        Iterator iterator0 = list0.iterator();
        int v = 0;
        while(true) {
            if(!iterator0.hasNext()) {
                v = -1;
                break;
            }
            // Intrinsics.areEqual compares with equals and handles nulls, so a state that equals
            // an item's method without being the same object still matches.
            if(Intrinsics.areEqual(((PaymentMethodItem)iterator0.next()).paymentMethod, paySheetState0)) {
                break;
            }
            ++v;
        }
        int v1 = Math.max(v, 0);
        RecyclerView recyclerView0 = this.paymentMethods;
        // A list still laid out empty (height 0), as the view recreated by a back navigation is, jumps
        // instead: a smooth scroll would lay the new rows out at once within that height 0.
        if(recyclerView0 != null && recyclerView0.getHeight() == 0) {
            recyclerView0.scrollToPosition(v1);
            return;
        }
        if(recyclerView0 != null) {
            recyclerView0.smoothScrollToPosition(v1);
        }
    }

    /**
     * Sets the ERIP hint. It appears only when ERIP is among the listed methods, with text chosen
     * from z (user not authorized) and z1 (subscription promo period).
     */
    public final void updateEripGuide(List list0, boolean z, boolean z1) {
        boolean hasErip = false;
        // Stops at the first item whose method equals EripPaymentMethod.INSTANCE; an empty list
        // leaves hasErip false.
        if(!list0.isEmpty()) {
            Iterator iterator0 = list0.iterator();
            while(iterator0.hasNext()) {
                if(Intrinsics.areEqual(((PaymentMethodItem)iterator0.next()).paymentMethod, EripPaymentMethod.INSTANCE)) {
                    hasErip = true;
                    break;
                }
            }
        }
        View view0 = this.eripGuide;
        if(hasErip) {
            if(view0 != null) {
                // INVISIBLE keeps the hint's space in the layout while it waits; showContent with
                // its last flag true later makes it visible. Without ERIP it is GONE and its text
                // isn't touched.
                view0.setVisibility(4);
            }
        }
        else if(view0 != null) {
            view0.setVisibility(8);
        }
        // The promo-period text wins whenever z1 is true; only without it does z choose between
        // the plain guide and the unauthorized one. The unauthorized text also gets a policy link
        // handled by FragmentCallback index 0.
        if(hasErip && z1) {
            TextView textView0 = this.eripGuide;
            if(textView0 != null) {
                textView0.setText(this.getString(R.string.sdk_pay_erip_guide_for_subscription_promo_period));
            }
        }
        else if(hasErip && !z) {
            TextView textView1 = this.eripGuide;
            if(textView1 != null) {
                textView1.setText(this.getString(R.string.sdk_pay_erip_guide));
            }
        }
        else if(hasErip && z) {
            TextView textView2 = this.eripGuide;
            if(textView2 != null) {
                String s = this.getString(R.string.sdk_pay_erip_guide_for_unauthorized);
                String s1 = this.getString(R.string.sdk_pay_unauthorized_user_purchase_conditions_policy);
                PayUiUtils.setLinkText(textView2, s, s1, new FragmentCallback(this, 0));
            }
        }
    }

    /**
     * Shows or hides the bonuses cell's top space and divider together; updateCouponAndBonuses
     * passes whether the coupon cell is present above.
     */
    public final void setBonusesDividersVisible(boolean z) {
        View view0 = this.bonusesTopSpace;
        if(view0 != null) {
            view0.setVisibility((z ? 0 : 8));
        }
        View view1 = this.bonusesDivider;
        if(view1 != null) {
            view1.setVisibility((z ? 0 : 8));
        }
    }

    /**
     * Switches from loading to content and applies seven flags: z test marker, z1 offer consent,
     * z2 unauthorized conditions, z3 marker spacer, z4 promo tariff content, z5 hides the logo
     * when true, z6 reveals the ERIP hint. Only the z6 branch has no else: false leaves the hint
     * as updateEripGuide set it.
     */
    public final void showContent(boolean z, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        View view0 = this.progressIndicatorLayout;
        if(view0 != null) {
            view0.setVisibility(8);
        }
        View view1 = this.contentLayout;
        if(view1 != null) {
            view1.setVisibility(0);
        }
        View view2 = this.rustoreLogo;
        if(view2 != null) {
            view2.setVisibility((z5 ? 8 : 0));
        }
        View view3 = this.testModeMarker;
        if(view3 != null) {
            view3.setVisibility((z ? 0 : 8));
        }
        View view4 = this.testModeMarkerSpacer;
        if(view4 != null) {
            view4.setVisibility((z3 ? 0 : 8));
        }
        View view5 = this.offerConsent;
        if(view5 != null) {
            view5.setVisibility((z1 ? 0 : 8));
        }
        View view6 = this.unauthorizedConditions;
        if(view6 != null) {
            view6.setVisibility((z2 ? 0 : 8));
        }
        View view7 = this.subscriptionPromoTariffContent;
        if(view7 != null) {
            view7.setVisibility((z4 ? 0 : 8));
        }
        if(z6) {
            View view8 = this.eripGuide;
            if(view8 != null) {
                view8.setVisibility(0);
            }
        }
    }

    // Names PurchaseUiBinder calls these by.
    public final String q(int resId) {
        // Returns the plain string resource.
        return getString(resId);
    }

    /**
     * Returns the string resource formatted with the given arguments.
     */
    public final String r(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /**
     * Returns the fragment's Resources; like getResources(), it throws when the fragment isn't
     * attached.
     */
    public final android.content.res.Resources p() {
        return getResources();
    }

    /**
     * Forwards to updateEripGuide only; the list isn't submitted to the payment method adapter
     * here.
     */
    public final void showMethods(List list0, boolean z, boolean z1) {
        updateEripGuide(list0, z, z1);
    }

    public final void updateButtonStates(boolean z, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        // Forwards all seven flags unchanged, in the same order, to showContent.
        showContent(z, z1, z2, z3, z4, z5, z6);
    }

    public final void bindProductInfo(String s, String s1, String s2) {
        // Forwards to bindProduct with the same arguments.
        bindProduct(s, s1, s2);
    }
}

/*
 * Feeds a RecyclerView in one of three modes chosen by the constructor: a plain list of bank apps,
 * coupon rows with a selection switch, or payment method rows. The mode field steers every
 * override, and data and extra hold different objects per mode, cast back at each use. In modes 1
 * and 2 rows arrive through submitList into an AsyncListDiffer that notifies this adapter.
 * getItemViewType turns each payment method into a number, onCreateViewHolder maps that number to
 * a holder class, and onBindViewHolder checks the pair again before binding. Click and switch
 * listeners are created anew on each bind.
 */
package app.payment;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

import payment.sheet.PaySheetAdapter;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.internal.presentation.ui.view.SdkPaySwitchView;

/**
 * Adapter with three modes: 0 - bank apps, 1 - coupons, 2 - payment methods.
 */
public final class PaymentMethodsAdapter extends RecyclerView.Adapter {
    /**
     * Set to 0, 1 or 2 by the three constructors and never changed; in each override the default
     * branch serves mode 2.
     */
    public final int mode;
    /**
     * Mode 0: the bank app ArrayList; mode 1: the PaymentActionAdapter handed to coupon holders;
     * mode 2: the click callback. Typed Serializable, so each use casts it by mode.
     */
    public final Serializable data;
    /**
     * Mode 0: the PaySheetAdapter passed to bank app holders; modes 1 and 2: the AsyncListDiffer
     * that owns the current rows.
     */
    public final Object extra;

    /**
     * The list is stored by reference and read by index at count and bind time; no differ exists
     * in this mode.
     */
    public PaymentMethodsAdapter(ArrayList bankApps, PaySheetAdapter paySheetAdapter) {
        super();
        this.mode = 0;
        this.data = bankApps;
        this.extra = paySheetAdapter;
    }

    /**
     * Mode 1 keeps the action adapter only for the view holders. The rows live in the AsyncListDiffer built
     * here with ItemEquivalence(1), not in data.
     */
    public PaymentMethodsAdapter(PaymentActionAdapter paymentActionAdapter) {
        super();
        this.mode = 1;
        this.data = paymentActionAdapter;
        ItemEquivalence itemEquivalence = new ItemEquivalence(1);
        // Passing this adapter lets the differ post its insert, remove, move and change
        // notifications to it after each submitted list is diffed.
        this.extra = new AsyncListDiffer(this, itemEquivalence);
    }

    /**
     * The click callback is kept as kotlin.jvm.internal.FunctionReferenceImpl and cast back to kotlin.jvm.functions.Function1 when holders are made in onCreateViewHolder().
     * The rows live in the AsyncListDiffer built with ItemEquivalence(2).
     */
    public PaymentMethodsAdapter(kotlin.jvm.functions.Function1 onMethodClick) {
        super();
        this.mode = 2;
        // A callback that is not a FunctionReferenceImpl fails this cast with ClassCastException.
        this.data = (kotlin.jvm.internal.FunctionReferenceImpl) onMethodClick;
        ItemEquivalence itemEquivalence = new ItemEquivalence(2);
        this.extra = new AsyncListDiffer(this, itemEquivalence);
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts the raw list. Modes 1 and 2 count the current list of the AsyncListDiffer in extra.
        switch (this.mode) {
            case 0: {
                return ((ArrayList) this.data).size();
            }
            case 1: {
                // The differ's current list only changes once a submitted list has been diffed, so
                // the count follows that list and not the one just passed in.
                return ((AsyncListDiffer) this.extra).getCurrentList().size();
            }
            default: {
                return ((AsyncListDiffer) this.extra).getCurrentList().size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Modes 0 and 1 fall to RecyclerView's default view type 0, which onCreateViewHolder
        // ignores in those modes.
        switch (this.mode) {
            case 2: {
                // The view type comes from the runtime class of the method. The numbers 1 to 8
                // must match the cases in onCreateViewHolder(), which pick the holder class.
                PaymentMethodItem paymentMethodItem = (PaymentMethodItem) ((AsyncListDiffer) this.extra).getCurrentList().get(position);
                // The instanceof checks run in this order and the first match wins; for example a
                // SavedCard2 gives 3, which builds a SavedCardViewHolder2.
                if (paymentMethodItem != null) {
                    PaymentMethod method = paymentMethodItem.paymentMethod;
                    if (method instanceof EmptyStub) {
                        return 1;
                    }
                    if (method instanceof SavedCard2) {
                        return 3;
                    }
                    if (method instanceof SbpPaymentMethod) {
                        return 2;
                    }
                    if (method instanceof NoActiveMethod) {
                        return 4;
                    }
                    if (method instanceof SimplePaymentMethod) {
                        return 5;
                    }
                    if (method instanceof BankMethod) {
                        return 6;
                    }
                    if (method instanceof EripPaymentMethod) {
                        return 7;
                    }
                    if (method instanceof DefaultInstance) {
                        return 8;
                    }
                    // A null item, an UnsupportedMethod or any class not listed above gets
                    // one of the calls below, then falls through to return 0.
                    if (method instanceof UnsupportedMethod) {
                        checks.CheckUtils.fail("Invalid payment method");
                    } else {
                        diagnostics.Diagnostics.unreachable();
                    }
                } else {
                    checks.CheckUtils.fail("Invalid payment method item");
                }
                // 0 has no case among the payment method holders, so such a row reaches the
                // Invalid view type branch of onCreateViewHolder.
                return 0;
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0: {
                BankAppViewHolder bankAppHolder = (BankAppViewHolder) viewHolder;
                BankApp bankApp = (BankApp) ((ArrayList) this.data).get(position);
                ImageView logoView = bankAppHolder.logoView;
                // loadImage gets this bank app's logo URL value together with the empty bank logo
                // drawable.
                PayUiUtils.loadImage(logoView, bankApp.logoUrl.getValue(), R.drawable.sdk_pay_ic_empty_bank_logo, 4);
                bankAppHolder.nameView.setText(bankApp.name.value);
                // A new listener on every bind ties the click to the bank app now shown, since
                // holders are recycled across positions.
                bankAppHolder.itemView.setOnClickListener(new ActionClickListener(bankAppHolder, bankApp, 1));
                return;
            }
            case 1: {
                CouponViewHolder holder_ = (CouponViewHolder) viewHolder;
                // The coupon comes from the differ's current list, the same list getItemCount
                // counted.
                CouponUiModel couponUiModel = (CouponUiModel) ((AsyncListDiffer) this.extra).getCurrentList().get(position);
                View couponContainer = holder_.container;
                View anotherView = holder_.itemView;
                // The selected flag drives the accessibility text, badge background and text
                // color, container background and switch state below.
                boolean isSelected = couponUiModel.selected;
                TextView nominalTextView = holder_.nominalView;
                // The nominal and interval strings are reused as the second and third
                // accessibility parts.
                String nominal = couponUiModel.nominal;
                nominalTextView.setText(nominal);
                TextView startDateTextView = holder_.timeIntervalView;
                String startDate = couponUiModel.timeInterval;
                startDateTextView.setText(startDate);
                TextView label4 = holder_.badgeView;
                int useCondition = couponUiModel.useConditionType;
                // 0 is View.VISIBLE and 8 is View.GONE, so the first-purchase badge shows and
                // takes layout space only for use condition 1.
                label4.setVisibility((useCondition == 1 ? 0 : 8));
                // The accessibility text is selection state, nominal and interval. For condition 1
                // the first-purchase note is added, and CollectionsKt.joinToString joins all parts.
                String[] descriptionParts = {anotherView.getContext().getString(
                        isSelected ? R.string.sdk_pay_coupon_selected
                                : R.string.sdk_pay_coupon_not_selected),
                        nominal, startDate};
                // asList gives a fixed-size view of the array, so the parts are copied into an
                // ArrayList before the optional add.
                ArrayList descriptions = new ArrayList<>(kotlin.collections.ArraysKt.asList(descriptionParts));
                if (useCondition == 1) {
                    descriptions.add(anotherView.getContext().getString(R.string.sdk_pay_coupon_first_purchase));
                }
                // With limit -1 every part is joined and the ... truncation never applies; three
                // parts a, b and c become "a, b, c".
                couponContainer.setContentDescription(kotlin.collections.CollectionsKt.joinToString(descriptions, ", ", "", "", -1, "...", null));
                label4.setBackgroundResource((isSelected ? R.drawable.sdk_pay_coupon_first_purchase_badge_selected
                        : R.drawable.sdk_pay_coupon_first_purchase_badge));
                Context badgeContext = anotherView.getContext();
                label4.setTextColor(PayUiUtils.resolveColorAttr(badgeContext,
                        isSelected ? R.attr.sdk_pay_text_accent : R.attr.sdk_pay_text_secondary));
                couponContainer.setBackground(anotherView.getContext().getDrawable(
                        isSelected ? R.drawable.sdk_pay_coupon_list_item_selected_background
                                : R.drawable.sdk_pay_coupon_list_item_background));
                SdkPaySwitchView switchView = holder_.switchView;
                // The old listener is cleared before setChecked and the new one attached after, so
                // setting the bound state cannot reach a listener left from an earlier coupon.
                switchView.setListener(null);
                switchView.setChecked(isSelected);
                // The new listener is built from this holder and this bind's coupon model.
                switchView.setListener(new PaySheetLambda(1, holder_, couponUiModel));
                int segment = couponUiModel.segment;
                Context iconColorContext = anotherView.getContext();
                Context iconAttrContext = anotherView.getContext();
                int iconColorRes;
                // The segment is mapped through EnumOrdinals.ordinal. Results 0 and 4 to 8 share purple, 1 is
                // violet, 2 raspberry pink and 3 green. Any other result calls Diagnostics.unreachable and
                // returns before either tint is set.
                switch (enums.EnumOrdinals.ordinal(segment)) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        // The int from resolveResourceIdAttr, given a theme attribute and a light
                        // color resource, is used as a color resource id below.
                        iconColorRes = PayUiUtils.resolveResourceIdAttr(iconAttrContext,
                                R.attr.sdk_pay_rainbow_purple, R.color.sdk_pay_rainbow_purple_light);
                        break;
                    case 1:
                        iconColorRes = PayUiUtils.resolveResourceIdAttr(iconAttrContext,
                                R.attr.sdk_pay_rainbow_violet, R.color.sdk_pay_rainbow_violet_light);
                        break;
                    case 2:
                        iconColorRes = PayUiUtils.resolveResourceIdAttr(iconAttrContext,
                                R.attr.sdk_pay_rainbow_raspberry_pink, R.color.sdk_pay_rainbow_raspberry_pink_light);
                        break;
                    case 3:
                        iconColorRes = PayUiUtils.resolveResourceIdAttr(iconAttrContext,
                                R.attr.sdk_pay_rainbow_green, R.color.sdk_pay_rainbow_green_light);
                        break;
                    default:
                        diagnostics.Diagnostics.unreachable();
                        return;
                }
                // Context.getColor turns the resolved id into a color int, and SRC_IN keeps the
                // icon's alpha while replacing its colors with that one.
                int iconColor = iconColorContext.getColor(iconColorRes);
                holder_.iconView.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
                Context fillColorContext = anotherView.getContext();
                Context fillAttrContext = anotherView.getContext();
                int fillColorRes;
                // This switch must group ordinals exactly like the one above so the icon and its
                // background take matching hues.
                switch (enums.EnumOrdinals.ordinal(segment)) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        fillColorRes = PayUiUtils.resolveResourceIdAttr(fillAttrContext,
                                R.attr.sdk_pay_rainbow_purple_subdued, R.color.sdk_pay_rainbow_purple_subdued_light);
                        break;
                    case 1:
                        fillColorRes = PayUiUtils.resolveResourceIdAttr(fillAttrContext,
                                R.attr.sdk_pay_rainbow_violet_subdued, R.color.sdk_pay_rainbow_violet_subdued_light);
                        break;
                    case 2:
                        fillColorRes = PayUiUtils.resolveResourceIdAttr(fillAttrContext,
                                R.attr.sdk_pay_rainbow_raspberry_pink_subdued,
                                R.color.sdk_pay_rainbow_raspberry_pink_subdued_light);
                        break;
                    case 3:
                        fillColorRes = PayUiUtils.resolveResourceIdAttr(fillAttrContext,
                                R.attr.sdk_pay_rainbow_green_subdued, R.color.sdk_pay_rainbow_green_subdued_light);
                        break;
                    default:
                        diagnostics.Diagnostics.unreachable();
                        // Returning here leaves the icon already tinted but its background
                        // untinted.
                        return;
                }
                int fillColor = fillColorContext.getColor(fillColorRes);
                // The subdued fill goes on the icon's background drawable, not on the icon itself.
                Drawable fillDrawable = holder_.iconBackground.getBackground();
                // A view without a background yields null, in which case the fill tint is skipped.
                if (fillDrawable != null) {
                    fillDrawable.setTint(fillColor);
                }
                return;
            }
            default: {
                // Boxed so the same loadImage parameter can also take null, as the payment system
                // icon call does.
                Integer bankLogoPlaceholder = R.drawable.sdk_pay_ic_bank_logo;
                PaymentMethodItem paymentMethodItem = (PaymentMethodItem) ((AsyncListDiffer) this.extra).getCurrentList().get(position);
                PaymentMethod method;
                // A null item leaves method null, which matches no branch below, so the holder
                // keeps what it showed before.
                if (paymentMethodItem != null) {
                    method = paymentMethodItem.paymentMethod;
                } else {
                    method = null;
                }
                // Each branch needs both the holder class and the method class. getItemViewType
                // and onCreateViewHolder pair them, so a row reaches its branch unless those two
                // fall out of step.
                boolean isSbpHolder = viewHolder instanceof SbpPaymentMethodViewHolder;
                int defaultBackground = R.drawable.sdk_pay_payment_method_background;
                if (isSbpHolder && method instanceof SbpPaymentMethod) {
                    RecyclerView.ViewHolder sbpPaymentMethodViewHolder = (SbpPaymentMethodViewHolder) viewHolder;
                    SbpPaymentMethod sbpMethod = (SbpPaymentMethod) method;
                    boolean isSelected = paymentMethodItem.selected;
                    View holder2 = sbpPaymentMethodViewHolder.itemView;
                    // Each branch hands ActionClickListener the holder, the typed method and its
                    // own integer, so the listener built on this bind carries the method now
                    // shown.
                    holder2.setOnClickListener(new ActionClickListener(sbpPaymentMethodViewHolder, sbpMethod, 14));
                    // Selected rows get the selected background and all others the shared default;
                    // every branch except the PSP one repeats this rule.
                    holder2.setBackground(holder2.getContext().getDrawable(
                            isSelected ? R.drawable.sdk_pay_selected_payment_method_background
                                    : defaultBackground));
                } else if (viewHolder instanceof NewCardViewHolder && method instanceof EmptyStub) {
                    RecyclerView.ViewHolder newCardViewHolder = (NewCardViewHolder) viewHolder;
                    EmptyStub newCardMethod = (EmptyStub) method;
                    boolean isSelected = paymentMethodItem.selected;
                    View holder2 = newCardViewHolder.itemView;
                    holder2.setOnClickListener(new ActionClickListener(newCardViewHolder, newCardMethod, 4));
                    holder2.setBackground(holder2.getContext().getDrawable(
                            isSelected ? R.drawable.sdk_pay_selected_payment_method_background
                                    : defaultBackground));
                } else if (viewHolder instanceof SavedCardViewHolder2 && method instanceof SavedCard2) {
                    SavedCardViewHolder2 card = (SavedCardViewHolder2) viewHolder;
                    SavedCard2 savedCard = (SavedCard2) method;
                    boolean isSelected = paymentMethodItem.selected;
                    View cardContainer = card.itemView;
                    cardContainer.setOnClickListener(new ActionClickListener(card, savedCard, 7));
                    cardContainer.setBackground(cardContainer.getContext().getDrawable(
                            isSelected ? R.drawable.sdk_pay_selected_payment_method_background
                                    : defaultBackground));
                    // Going by the code, cardNumberView takes the bank icon, expiryView the card
                    // number and deleteView the payment system icon, each read through getValue().
                    Object cardNumberView = card.cardNumberView.getValue();
                    PayUiUtils.loadImage((ImageView) cardNumberView, savedCard.bankIcon.getValue(),
                            bankLogoPlaceholder, 4);
                    Object expryDate = card.expiryView.getValue();
                    ((TextView) expryDate).setText(savedCard.number);
                    Object expryDate2 = card.deleteView.getValue();
                    PayUiUtils.loadImage((ImageView) expryDate2, savedCard.paymentSystemIcon.getValue(), null, 6);
                } else if (viewHolder instanceof SberPayViewHolder2 && method instanceof NoActiveMethod) {
                    SberPayViewHolder2 sberPayViewHolder2 = (SberPayViewHolder2) viewHolder;
                    NoActiveMethod sberPayMethod = (NoActiveMethod) method;
                    boolean isSelected = paymentMethodItem.selected;
                    // whiteLabelEnabled picks the white-label logo over the standard illustration.
                    boolean whiteLabelMode = paymentMethodItem.whiteLabelEnabled;
                    View holder2 = sberPayViewHolder2.itemView;
                    holder2.setOnClickListener(new ActionClickListener(sberPayViewHolder2, sberPayMethod, 10));
                    Object sberPaySubscription = sberPayViewHolder2.subscription.getValue();
                    ((ImageView) sberPaySubscription).setImageResource(whiteLabelMode
                            ? R.drawable.sdk_pay_ic_sber_pay_whitelabel
                            : R.drawable.sdk_pay_illustration_sber_pay_logo);
                    holder2.setBackground(holder2.getContext().getDrawable(
                            isSelected ? R.drawable.sdk_pay_selected_payment_method_background
                                    : defaultBackground));
                } else if (viewHolder instanceof SimplePaymentMethodViewHolder
                        && method instanceof SimplePaymentMethod) {
                    RecyclerView.ViewHolder simpleHolder = (SimplePaymentMethodViewHolder) viewHolder;
                    SimplePaymentMethod simpleMethod = (SimplePaymentMethod) method;
                    boolean isSelected = paymentMethodItem.selected;
                    View holder2 = simpleHolder.itemView;
                    holder2.setOnClickListener(new ActionClickListener(simpleHolder, simpleMethod, 3));
                    holder2.setBackground(holder2.getContext().getDrawable(
                            isSelected ? R.drawable.sdk_pay_selected_payment_method_background
                                    : defaultBackground));
                } else if (viewHolder instanceof SbpBindingViewHolder && method instanceof BankMethod) {
                    SbpBindingViewHolder sbpHolder = (SbpBindingViewHolder) viewHolder;
                    BankMethod currentMethod = (BankMethod) method;
                    boolean isSelected = paymentMethodItem.selected;
                    View holder2 = sbpHolder.itemView;
                    holder2.setOnClickListener(new ActionClickListener(sbpHolder, currentMethod, 12));
                    holder2.setBackground(holder2.getContext().getDrawable(
                            isSelected ? R.drawable.sdk_pay_selected_payment_method_background
                                    : defaultBackground));
                    // The bank logo and name come from the BankMethod, with the generic bank logo
                    // as the placeholder argument.
                    Object sbpLogo = sbpHolder.lazyLogoView.getValue();
                    PayUiUtils.loadImage((ImageView) sbpLogo, currentMethod.logoUrl.getValue(),
                            bankLogoPlaceholder, 4);
                    Object sbpName = sbpHolder.lazyNameView.getValue();
                    ((TextView) sbpName).setText(currentMethod.bankName.value);
                } else if (viewHolder instanceof EripItemViewHolder && method instanceof EripPaymentMethod) {
                    RecyclerView.ViewHolder eripHolder = (EripItemViewHolder) viewHolder;
                    EripPaymentMethod eripMethod = (EripPaymentMethod) method;
                    boolean isSelected = paymentMethodItem.selected;
                    View holder2 = eripHolder.itemView;
                    holder2.setOnClickListener(new ActionClickListener(eripHolder, eripMethod, 8));
                    holder2.setBackground(holder2.getContext().getDrawable(
                            isSelected ? R.drawable.sdk_pay_selected_payment_method_background
                                    : defaultBackground));
                } else if (viewHolder instanceof PspMethodViewHolder && method instanceof DefaultInstance) {
                    // PSP rows ignore the selected flag and always use the PSP binding background.
                    RecyclerView.ViewHolder pspHolder = (PspMethodViewHolder) viewHolder;
                    DefaultInstance pspMethod = (DefaultInstance) method;
                    View holder2 = pspHolder.itemView;
                    holder2.setOnClickListener(new ActionClickListener(pspHolder, pspMethod, 2));
                    holder2.setBackground(holder2.getContext().getDrawable(
                            R.drawable.sdk_pay_psp_binding_payment_method_background));
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Modes 0 and 1 ignore viewType. In mode 2 every holder gets the same click callback, and
        // an unknown viewType fails through CheckUtils.fail.
        switch (this.mode) {
            case 0: {
                // Bank app holders get the PaySheetAdapter from extra, while coupon holders get
                // the PaymentActionAdapter from data.
                return new BankAppViewHolder(parent, (PaySheetAdapter) this.extra);
            }
            case 1: {
                return new CouponViewHolder(parent, (PaymentActionAdapter) this.data);
            }
            default: {
                // The stored callback is cast back to Function1 for each holder, so clicks from
                // every method row reach the same function.
                final kotlin.jvm.internal.FunctionReferenceImpl paymentMethodClickListener = (kotlin.jvm.internal.FunctionReferenceImpl) this.data;
                RecyclerView.ViewHolder holder;
                // Cases 1 to 8 mirror the numbers from getItemViewType; a BankMethod gives 6,
                // which makes an SbpBindingViewHolder.
                switch (viewType) {
                    case 1: {
                        holder = new NewCardViewHolder(parent, (kotlin.jvm.functions.Function1) paymentMethodClickListener);
                        break;
                    }
                    case 2: {
                        holder = new SbpPaymentMethodViewHolder(parent, (kotlin.jvm.functions.Function1) paymentMethodClickListener);
                        break;
                    }
                    case 3: {
                        holder = new SavedCardViewHolder2(parent, (kotlin.jvm.functions.Function1) paymentMethodClickListener);
                        break;
                    }
                    case 4: {
                        holder = new SberPayViewHolder2(parent, (kotlin.jvm.functions.Function1) paymentMethodClickListener);
                        break;
                    }
                    case 5: {
                        holder = new SimplePaymentMethodViewHolder(parent, (kotlin.jvm.functions.Function1) paymentMethodClickListener);
                        break;
                    }
                    case 6: {
                        holder = new SbpBindingViewHolder(parent, (kotlin.jvm.functions.Function1) paymentMethodClickListener);
                        break;
                    }
                    case 7: {
                        holder = new EripItemViewHolder(parent, (kotlin.jvm.functions.Function1) paymentMethodClickListener);
                        break;
                    }
                    case 8: {
                        holder = new PspMethodViewHolder(parent, (kotlin.jvm.functions.Function1) paymentMethodClickListener);
                        break;
                    }
                    default: {
                        checks.CheckUtils.fail("Invalid view type");
                        // If CheckUtils.fail returns, null is handed to RecyclerView.
                        holder = null;
                        break;
                    }
                }
                return holder;
            }
        }
    }

    /** Modes 1 and 2: the rows to show, diffed against the current ones. */
    public final void submitList(java.util.List list) {
        ((AsyncListDiffer) this.extra).submitList(list);
    }
}

/*
 * One click handler serves several buttons of the purchase creation sheet, with the action code
 * picking the button. Each click reads the host fragment's lazily created view model and its
 * current payment state. It then closes the sheet, toggles the coupon list or price details,
 * starts payment handling, opens purchase details, or logs an account click and opens the auth
 * URL. State changes made here copy the matching state class with one field replaced and write the
 * copy back through stateHolder.setState. ApplicationPurchaseContent, PurchasePaymentState and
 * SberPaymentState have different fields, so most actions branch on the state type.
 */
package app.payment;

import diagnostics.Diagnostics;
import android.view.View;

import java.util.Map;

import checks.CheckUtils;
import common.PrefKeys;
import extensions.ArchiveRequest;
import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PaySheetClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 3 close, 4 toggles coupons, 5 starts payment handling, 6
     * toggles details, 7 opens purchase details, and any other value handles the account click.
     */
    public final int action;
    public final PurchaseCreationFragment host;

    public PaySheetClickListener(PurchaseCreationFragment purchaseCreationFragment, int action) {
        this.action = action;
        this.host = purchaseCreationFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Actions 0 to 3 all only close through the view model.
            case 0:
                ((PurchaseCreationViewModel) host.viewModel.getValue()).close();
                return;
            case 1:
                ((PurchaseCreationViewModel) host.viewModel.getValue()).close();
                return;
            case 2:
                ((PurchaseCreationViewModel) host.viewModel.getValue()).close();
                return;
            case 3:
                ((PurchaseCreationViewModel) host.viewModel.getValue()).close();
                return;
            case 4: {
                PurchaseCreationFragment purchaseCreationFragment = host;
                View button = purchaseCreationFragment.openCouponListIcon;
                if (button != null) {
                    // Rotation is relative to the current angle, so successive clicks give 0, 180,
                    // then 360 degrees. A null icon only skips the animation, and the state is
                    // still toggled.
                    button.animate().rotation(button.getRotation() + 180.0f).start();
                }
                PurchaseCreationViewModel purchaseCreationViewModel = (PurchaseCreationViewModel) purchaseCreationFragment.viewModel.getValue();
                PaymentFlowHandler paymentFlowHandler = (PaymentFlowHandler) purchaseCreationViewModel.payClient.lazyPaymentFlowHandler.getValue();
                PaymentStateMarker stateMarker = (PaymentStateMarker) purchaseCreationViewModel.stateHolder.state;
                if (stateMarker instanceof ApplicationPurchaseContent) {
                    ApplicationPurchaseContent applicationPurchaseContent = (ApplicationPurchaseContent) stateMarker;
                    // The mask 253 is 255 minus 2, which leaves only the bit of the second
                    // argument clear. So copy$default replaces only couponState and keeps every
                    // other field, by the same set-bit-keeps-value rule that
                    // PurchaseRecord.copy$default follows.
                    ApplicationPurchaseContent copy$default = ApplicationPurchaseContent.copy$default(applicationPurchaseContent, null, PaymentFlowHandler.withToggledFlag(applicationPurchaseContent.couponState), null, null, null, 253);
                    purchaseCreationViewModel.stateHolder.setState(copy$default);
                } else if (stateMarker instanceof PurchasePaymentState) {
                    PurchasePaymentState sbpPaymentState = (PurchasePaymentState) stateMarker;
                    // 4093 is 4095 minus 2, so again only couponState is replaced; this state
                    // class toggles it through toggleExpanded, not withToggledFlag.
                    PurchasePaymentState copy$default2 = PurchasePaymentState.copy(sbpPaymentState, null, PaymentFlowHandler.toggleExpanded(sbpPaymentState.couponState), null, null, null, null, 4093);
                    purchaseCreationViewModel.stateHolder.setState(copy$default2);
                } else if (stateMarker instanceof SberPaymentState) {
                    SberPaymentState sbpState = (SberPaymentState) stateMarker;
                    SberPaymentState copy$default3 = SberPaymentState.copy(sbpState, null, PaymentFlowHandler.toggleExpanded(sbpState.couponState), null, null, false, null, 4093);
                    purchaseCreationViewModel.stateHolder.setState(copy$default3);
                }
                return;
            }
            case 5: {
                PurchaseCreationViewModel purchaseCreationViewModel2 = (PurchaseCreationViewModel) host.viewModel.getValue();
                ((PaymentFlowHandler) purchaseCreationViewModel2.payClient.lazyPaymentFlowHandler.getValue()).handleRequest((PaymentStateMarker) purchaseCreationViewModel2.stateHolder.state, new PaymentActionCallback(purchaseCreationViewModel2, 0), new PaymentActionCallback(purchaseCreationViewModel2, 1), new PaymentActionCallback(purchaseCreationViewModel2, 2));
                return;
            }
            case 6: {
                PurchaseCreationFragment purchaseCreationFragment2 = host;
                View button2 = purchaseCreationFragment2.detailsDiscountIcon;
                if (button2 != null) {
                    button2.animate().rotation(button2.getRotation() + 180.0f).start();
                }
                PurchaseCreationViewModel purchaseCreationViewModel3 = (PurchaseCreationViewModel) purchaseCreationFragment2.viewModel.getValue();
                PaymentStateMarker stateMarker2 = (PaymentStateMarker) purchaseCreationViewModel3.stateHolder.state;
                if (stateMarker2 instanceof ApplicationPurchaseContent) {
                    ApplicationPurchaseContent applicationPurchaseContent2 = (ApplicationPurchaseContent) stateMarker2;
                    // z is the current visibility, and z2, its negation, is the value written
                    // back.
                    boolean z = applicationPurchaseContent2.priceInfoUi.detailsVisible;
                    boolean z2 = !z;
                    // Analytics fire only when the details are being opened (the flag was false),
                    // not when they are closed.
                    if (!z) {
                        PaymentAnalytics paySheetAnalytics = (PaymentAnalytics) purchaseCreationViewModel3.payClient.analytics.getValue();
                        ApplicationPurchase applicationPurchase = applicationPurchaseContent2.applicationPurchase;
                        paySheetAnalytics.trackAction(3, applicationPurchase.invoiceId, applicationPurchase.purchaseId);
                    }
                    // 247 is 255 minus 8, so only the fourth argument, the copied priceInfoUi with
                    // its visibility flipped, replaces a field.
                    ApplicationPurchaseContent copy$default4 = ApplicationPurchaseContent.copy$default(applicationPurchaseContent2, null, null, null, PriceInfoUi.copy$default(applicationPurchaseContent2.priceInfoUi, null, null, null, z2, 15), null, 247);
                    purchaseCreationViewModel3.stateHolder.setState(copy$default4);
                } else if (stateMarker2 instanceof PurchasePaymentState) {
                    PurchasePaymentState sbpPaymentState2 = (PurchasePaymentState) stateMarker2;
                    boolean z3 = sbpPaymentState2.priceInfoUi.detailsVisible;
                    boolean z4 = !z3;
                    // Same rule as above, but here the action code comes from the purchase's
                    // product type through MethodTypeMapper instead of a fixed 3.
                    if (!z3) {
                        PaymentAnalytics paySheetAnalytics2 = (PaymentAnalytics) purchaseCreationViewModel3.payClient.analytics.getValue();
                        int map = MethodTypeMapper.map(sbpPaymentState2.applicationPurchase.productType);
                        PurchaseRecord purchaseRecord2 = sbpPaymentState2.applicationPurchase;
                        paySheetAnalytics2.trackAction(map, purchaseRecord2.invoiceId, purchaseRecord2.purchaseId);
                    }
                    // 4087 is 4095 minus 8, so only priceInfoUi is replaced.
                    PurchasePaymentState copy$default5 = PurchasePaymentState.copy(sbpPaymentState2, null, null, null, PriceInfoUi.copy(sbpPaymentState2.priceInfoUi, null, null, null, z4, 15), null, null, 4087);
                    purchaseCreationViewModel3.stateHolder.setState(copy$default5);
                } else if (stateMarker2 instanceof SberPaymentState) {
                    // SberPaymentState has no priceInfoUi. Here the purchaseInProgress flag is toggled,
                    // and the event is logged with code 4.
                    SberPaymentState sbpState2 = (SberPaymentState) stateMarker2;
                    boolean z5 = sbpState2.purchaseInProgress;
                    boolean z6 = !z5;
                    if (!z5) {
                        PaymentAnalytics paySheetAnalytics3 = (PaymentAnalytics) purchaseCreationViewModel3.payClient.analytics.getValue();
                        PurchaseRecord purchaseRecord3 = sbpState2.record;
                        paySheetAnalytics3.trackAction(4, purchaseRecord3.invoiceId, purchaseRecord3.purchaseId);
                    }
                    SberPaymentState copy$default6 = SberPaymentState.copy(sbpState2, null, null, null, null, z6, null, 3583);
                    purchaseCreationViewModel3.stateHolder.setState(copy$default6);
                }
                return;
            }
            case 7: {
                PurchaseCreationViewModel purchaseCreationViewModel4 = (PurchaseCreationViewModel) host.viewModel.getValue();
                PaymentStateMarker paymentStateMarker = (PaymentStateMarker) purchaseCreationViewModel4.stateHolder.state;
                PurchaseId purchaseId;
                // Each state keeps its purchase ID in a record under a different name:
                // applicationPurchase, productPurchase or subscriptionContent.
                if (paymentStateMarker instanceof ApplicationPurchaseContent) {
                    purchaseId = ((ApplicationPurchaseContent) paymentStateMarker).applicationPurchase.purchaseId;
                } else if (paymentStateMarker instanceof PurchasePaymentState) {
                    purchaseId = ((PurchasePaymentState) paymentStateMarker).productPurchase.purchaseId;
                } else {
                    if (!(paymentStateMarker instanceof SberPaymentState)) {
                        // The NoOpCallback state has no purchase, so the click does nothing; any
                        // other unknown state is reported to Diagnostics before returning.
                        if (Intrinsics.areEqual(paymentStateMarker, NoOpCallback.INSTANCE)) {
                            return;
                        }
                        Diagnostics.reportAndGet();
                        return;
                    }
                    purchaseId = ((SberPaymentState) paymentStateMarker).subscriptionContent.purchaseId;
                }
                // Navigation goes through the navigator held by the lazily created settings
                // holder.
                SettingsHolder settingsHolder = (SettingsHolder) purchaseCreationViewModel4.payClient.lazySettingsHolder.getValue();
                PaymentScreenNavigator paymentScreenNavigator = settingsHolder.navigator;
                androidx.fragment.app.Fragment fragment = new PurchaseDetailsFragment();
                // The purchase ID is passed to the new details fragment as its purchaseId
                // argument.
                fragment.setArguments(ArchiveRequest.bundleOf(new Pair("purchaseId", purchaseId)));
                androidx.fragment.app.FragmentManager fragmentManager = paymentScreenNavigator.getFragmentManager();
                // Without a fragment manager the click is ignored, and the fragment is created but
                // never shown.
                if (fragmentManager != null) {
                    // The transaction is opened with the fade-in animation resource.
                    androidx.fragment.app.FragmentTransaction beginAnimatedTransaction = helpers.PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
                    // The fragment is added over the pay container instead of replacing it, and it
                    // is tagged and stacked under its simple class name, so going back removes it.
                    beginAnimatedTransaction.add(R.id.sdk_pay_pay_container, fragment, PurchaseDetailsFragment.class.getSimpleName());
                    String simpleName = PurchaseDetailsFragment.class.getSimpleName();
                    if (beginAnimatedTransaction.isAddToBackStackAllowed()) {
                        beginAnimatedTransaction.addToBackStack(simpleName);
                        // commitAllowingStateLoss lets the transaction go through even after the
                        // activity state was saved, at the cost of it being dropped on restore.
                        beginAnimatedTransaction.commitAllowingStateLoss();
                    } else {
                        // Reached when the transaction forbids back-stack entries, and then the
                        // fragment is not committed through this path.
                        CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                }
                return;
            }
            default: {
                PurchaseCreationViewModel purchaseCreationViewModel5 = (PurchaseCreationViewModel) host.viewModel.getValue();
                PaymentStateMarker state = (PaymentStateMarker) purchaseCreationViewModel5.stateHolder.state;
                // The ternary is a plain OR, so the account action does nothing for NoOpCallback
                // or ApplicationPurchaseContent states.
                if (state instanceof NoOpCallback ? true : state instanceof ApplicationPurchaseContent) {
                    return;
                }
                // PurchasePaymentState reads its record from applicationPurchase, while the
                // SberPaymentState branch below reads it from record.
                if (state instanceof PurchasePaymentState) {
                    PaymentAnalytics paySheetAnalytics4 = (PaymentAnalytics) purchaseCreationViewModel5.payClient.analytics.getValue();
                    PurchasePaymentState sbpPaymentState3 = (PurchasePaymentState) state;
                    int map2 = MethodTypeMapper.map(sbpPaymentState3.applicationPurchase.productType);
                    PurchaseRecord purchaseRecord4 = sbpPaymentState3.applicationPurchase;
                    InvoiceId invoiceId = purchaseRecord4.invoiceId;
                    PurchaseId purchaseId2 = purchaseRecord4.purchaseId;
                    MapBuilder analyticsParams = new MapBuilder();
                    // Unlike the exit-timeout event, only the common params go in here, followed
                    // by the mapped method type, invoice ID and purchase ID.
                    analyticsParams.putAll(paySheetAnalytics4.commonParams.getParams());
                    PayUiUtils.putPaymentParams(analyticsParams, PrefKeys.mapToMetricsParam(map2), invoiceId);
                    analyticsParams.put("purchaseId", purchaseId2.getValue());
                    Map build = analyticsParams.build();
                    paySheetAnalytics4.logger.log("paySheetAccount.click", build);
                    // The event is logged before the auth URL is opened, so the click is recorded
                    // even if opening the URL throws.
                    purchaseCreationViewModel5.openAuthUrl();
                } else if (state instanceof SberPaymentState) {
                    PaymentAnalytics paySheetAnalytics5 = (PaymentAnalytics) purchaseCreationViewModel5.payClient.analytics.getValue();
                    SberPaymentState sbpState3 = (SberPaymentState) state;
                    int map3 = MethodTypeMapper.map(sbpState3.record.productType);
                    PurchaseRecord purchaseRecord5 = sbpState3.record;
                    InvoiceId invoiceId2 = purchaseRecord5.invoiceId;
                    PurchaseId purchaseId3 = purchaseRecord5.purchaseId;
                    MapBuilder analyticsParams2 = new MapBuilder();
                    analyticsParams2.putAll(paySheetAnalytics5.commonParams.getParams());
                    PayUiUtils.putPaymentParams(analyticsParams2, PrefKeys.mapToMetricsParam(map3), invoiceId2);
                    analyticsParams2.put("purchaseId", purchaseId3.getValue());
                    Map build2 = analyticsParams2.build();
                    paySheetAnalytics5.logger.log("paySheetAccount.click", build2);
                    // This is the same logging and navigation as the branch above, but it reads
                    // the record field of SberPaymentState.
                    purchaseCreationViewModel5.openAuthUrl();
                }
                return;
            }
        }
    }
}

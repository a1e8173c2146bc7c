package app.payment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import ru.solrolix.app.R;

/**
 * The root payment sheet: a bottom-sheet dialog whose container R.id.sdk_pay_pay_container holds
 * the payment screens. While its view lives it is the navigator's host. A cancel goes to
 * PaymentCancelListener; when the sheet goes away, the result stored for the purchase is handed
 * to PaySheetViewModel.handlePaymentResult.
 */
public final class PaySheetFragment extends BottomSheetDialogFragment {
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaySheetViewModel.class),
            () -> getViewModelStore(), () -> new ViewModelProvider.NewInstanceFactory());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sdk_pay_pay_sheet_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaySheetViewModel vm = (PaySheetViewModel) viewModelLazy.getValue();
        navigator(vm).host = this;
        if (savedInstanceState != null) {
            return;
        }
        vm.showPaySheet();
        PaymentType paymentType = (PaymentType) requireArguments().getSerializable("PAYMENT_TYPE_TAG");
        Fragment first;
        if (paymentType == null) {
            first = new PurchaseCreationFragment();
        } else {
            // Back from the bank app or the browser: the status of that purchase.
            first = new ExternalPaymentResultFragment();
            Bundle args = new Bundle();
            args.putSerializable("purchaseId", paymentType.getPurchaseId());
            first.setArguments(args);
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.sdk_pay_pay_container, first, first.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        new PaymentCancelListener(this).onCancel(dialog);
    }

    @Override
    public void onDestroyView() {
        PaymentScreenNavigator navigator = navigator((PaySheetViewModel) viewModelLazy.getValue());
        if (navigator.host == this) {
            navigator.host = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        PaySheetViewModel vm = (PaySheetViewModel) viewModelLazy.getValue();
        ProviderHolder3 resultHolder = (ProviderHolder3) vm.client.lazyR3.getValue();
        if (resultHolder.catalogService instanceof PaymentFinishedEvent) {
            PaymentFinishedEvent finished = (PaymentFinishedEvent) resultHolder.catalogService;
            resultHolder.catalogService = null;
            vm.handlePaymentResult((PurchaseResult) finished.purchaseResult);
        }
        if (isAdded() && !requireActivity().isChangingConfigurations() && !requireActivity().isFinishing()) {
            requireActivity().finish();
        }
    }

    /**
     * Closes the sheet from a screen (the security check the user gave up): the purchase ends as
     * the user's cancel ends it, so the call that opened it gets its result.
     */
    public final void close() {
        if (getDialog() != null) {
            new PaymentCancelListener(this).onCancel(getDialog());
        }
        dismissAllowingStateLoss();
    }

    private static PaymentScreenNavigator navigator(PaySheetViewModel vm) {
        return (PaymentScreenNavigator) vm.client.lazyO.getValue();
    }
}

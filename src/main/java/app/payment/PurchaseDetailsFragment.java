package app.payment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The purchase's payment methods as a list of their own over the pay sheet, opened by a tap on the
 * sheet's method block (PaySheetClickListener code 7, PaymentScreenNavigator.showPurchaseDetails)
 * with the purchase in the "purchaseId" argument.
 *
 * The resources hold no layout for this screen, so its view is a RecyclerView built in code. The
 * rows are those of the open pay sheet (PurchaseCreationFragment, found by its tag), and a tap closes
 * the list onto the sheet and makes the method active on the sheet's view model, as the sheet's own
 * list does. Without an open sheet there is nothing to show and the screen leaves the back stack at
 * once.
 */
public final class PurchaseDetailsFragment extends Fragment {
    public PurchaseId purchaseId;
    public RecyclerView methodsList;
    public PaymentMethodsAdapter methodsAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // The purchase's methods, under the id of the sheet's list of them.
        recyclerView.setId(ru.solrolix.app.R.id.sdk_pay_payment_methods);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setItemAnimator(null);
        // The list lies over the sheet, so it takes the theme's background and keeps the touches.
        android.util.TypedValue background = new android.util.TypedValue();
        if (inflater.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)) {
            recyclerView.setBackgroundColor(background.data);
        }
        recyclerView.setClickable(true);
        return recyclerView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        Serializable raw = Build.VERSION.SDK_INT >= 33 ? arguments.getSerializable("purchaseId", PurchaseId.class) : arguments.getSerializable("purchaseId");
        this.purchaseId = raw instanceof PurchaseId ? (PurchaseId) raw : null;
        this.methodsList = (RecyclerView) view;
        FragmentManager fragmentManager = getParentFragmentManager();
        Fragment sheet = fragmentManager.findFragmentByTag(PurchaseCreationFragment.class.getSimpleName());
        PaymentMethodsAdapter sheetMethods = sheet instanceof PurchaseCreationFragment ? ((PurchaseCreationFragment) sheet).paymentMethodAdapter : null;
        if (sheetMethods == null) {
            fragmentManager.popBackStack();
            return;
        }
        PurchaseCreationViewModel viewModel = (PurchaseCreationViewModel) ((PurchaseCreationFragment) sheet).viewModel.getValue();
        // The same row callback the sheet's own method list uses, after the list closes onto the
        // sheet (so that a screen the chosen method opens comes over the sheet).
        PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(new ChosenRow(new PaymentActionAdapter(1, viewModel, PurchaseCreationViewModel.class, "setActivePaymentMethod", "setActivePaymentMethod(Lru/rustore/sdk/pay/internal/payment/method/domain/PaymentMethod;)V", 0, 0, 16), fragmentManager));
        this.methodsAdapter = adapter;
        this.methodsList.setAdapter(adapter);
        adapter.submitList(((AsyncListDiffer) sheetMethods.extra).getCurrentList());
    }

    /** A row's callback here: the list leaves the back stack, then the row's method is set active. */
    public static final class ChosenRow extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public final PaymentActionAdapter setActive;
        public final FragmentManager fragmentManager;

        public ChosenRow(PaymentActionAdapter setActive, FragmentManager fragmentManager) {
            super(1, setActive.h, PurchaseCreationViewModel.class, setActive.getName(), setActive.getSignature(), 0);
            this.setActive = setActive;
            this.fragmentManager = fragmentManager;
        }

        @Override
        public final Object invoke(Object method) {
            this.fragmentManager.popBackStack();
            return this.setActive.invoke(method);
        }
    }

    @Override
    public final void onDestroyView() {
        this.methodsAdapter = null;
        this.methodsList = null;
        super.onDestroyView();
    }
}

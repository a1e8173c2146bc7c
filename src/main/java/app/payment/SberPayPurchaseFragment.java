/*
 * Shows a purchase screen for another payment route with the same structure as its sibling
 * fragment. The constructor picks the layout and builds a lazy handle to its view model.
 * onViewCreated hands off to L, which finds the product, logo and user-info views and subscribes
 * to the view model's stateFlow. onDestroyView hands off to C, which calls b() on that
 * subscription. collectJob is the only state L and C share, and it is still null if no view was
 * ever created.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SberPayPurchaseFragment extends Fragment {
    public final ViewModelLazy viewModel;

    /**
     * Assigned only in L, so C has to treat it as possibly null.
     */
    public rx.operators.SwitchingObserver collectJob;

    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public ImageView rustoreLogo;
    public LinearLayout userInfo;
    public TextView userName;
    public ImageView userAvatar;

    public SberPayPurchaseFragment() {
        super(ru.solrolix.app.R.layout.sdk_pay_purchase_with_sber_pay_fragment);

        // The factory and store producer receive this fragment; ViewModelLazy creates nothing
        // until getValue is first called.
        ScreenArgumentFactory factory = new ScreenArgumentFactory(10, this);
        LazyProvider parent = new LazyProvider(16, this);

        // The outer store producer wraps parent, so owner lookup goes through the provider built
        // just above.
        viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SberPayPaymentViewModel.class), new LazyProvider(17, parent), factory);
    }

    @Override
    public final void onDestroyView() {
        C();
    }

    /**
     * The base class tears down its view first, and then b() is called on the subscription only
     * when one exists.
     */
    public final void C() {
        super.onDestroyView();
        rx.operators.SwitchingObserver job = collectJob;
        if (job != null) {
            job.b();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        L(view, savedInstanceState);
    }

    /**
     * A null view throws before any view field changes.
     */
    public final void L(View view, Bundle savedInstanceState) {
        if (view == null) throw new NullPointerException("view");

        productImage = view.findViewById(ru.solrolix.app.R.id.sdk_pay_product_image);
        productTitle = view.findViewById(ru.solrolix.app.R.id.sdk_pay_product_title);
        productSubtitle = view.findViewById(ru.solrolix.app.R.id.sdk_pay_product_subtitle);
        rustoreLogo = view.findViewById(ru.solrolix.app.R.id.sdk_pay_rustore_logo);
        userInfo = view.findViewById(ru.solrolix.app.R.id.sdk_pay_user_info);
        // Resetting userName first means a layout without the user-info container leaves it null
        // rather than stale.
        userName = null;
        if (userInfo != null) {
            TextView nameView = userInfo.findViewById(ru.solrolix.app.R.id.sdk_pay_user_name);
            userName = nameView;
        }
        // userAvatar is also reset and is searched only inside the user-info container.
        userAvatar = null;
        if (userInfo != null) {
            ImageView avatarView = userInfo.findViewById(ru.solrolix.app.R.id.sdk_pay_user_avatar);
            userAvatar = avatarView;
        }
        ViewModelLazy factory = viewModel;
        // The first getValue creates or fetches the view model, and later calls return the same
        // instance.
        SberPayPaymentViewModel vm = (SberPayPaymentViewModel) factory.getValue();
        // ViewStateHandler is given this fragment and receives each state, and the handle kept in
        // collectJob is what C later passes b().
        collectJob = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.asObservable(vm.stateFlow), null, new ViewStateHandler(9, this), 3);
    }

    // The view model store under the name the store producer (LazyProvider) asks for it by.
    public final androidx.lifecycle.ViewModelStore resolve() {
        return getViewModelStore();
    }
}

/*
 * Shows a purchase screen for one payment route and keeps its views in step with a view model. The
 * constructor picks the layout and builds a lazy view model handle. onViewCreated hands off to L,
 * which finds the product, logo and user-info views and subscribes to the view model's uiState.
 * onDestroyView hands off to C, which calls b() on that subscription. collectJob is the only state
 * L and C share, and it stays null until L has run.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EripPurchaseFragment extends Fragment {
    public final ViewModelLazy viewModel;

    /**
     * Set by L and read by C; it is null before the first view is created, which is why C checks
     * it.
     */
    public rx.operators.SwitchingObserver collectJob;

    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public ImageView rustoreLogo;
    public LinearLayout userInfo;
    public TextView userName;
    public ImageView userAvatar;

    public EripPurchaseFragment() {
        super(ru.solrolix.app.R.layout.sdk_pay_purchase_with_erip_fragment);

        // The argument factory and the store producer both receive this fragment; nothing is
        // created yet, because ViewModelLazy builds the view model only on its first getValue
        // call.
        ScreenArgumentFactory factory = new ScreenArgumentFactory(9, this);
        LazyProvider parent = new LazyProvider(13, this);

        // The store producer passed here wraps parent, so the owner lookup goes through the
        // provider built on the line above.
        viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EripPaymentViewModel.class), new LazyProvider(14, parent), factory);
    }

    @Override
    public final void onDestroyView() {
        C();
    }

    /**
     * The base onDestroyView runs first, then the stored subscription is passed b() only if L ever
     * set one.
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
     * A null view throws at once, before any field is assigned.
     */
    public final void L(View view, Bundle savedInstanceState) {
        if (view == null) throw new NullPointerException("view");

        productImage = view.findViewById(ru.solrolix.app.R.id.sdk_pay_product_image);
        productTitle = view.findViewById(ru.solrolix.app.R.id.sdk_pay_product_title);
        productSubtitle = view.findViewById(ru.solrolix.app.R.id.sdk_pay_product_subtitle);
        rustoreLogo = view.findViewById(ru.solrolix.app.R.id.sdk_pay_rustore_logo);
        userInfo = view.findViewById(ru.solrolix.app.R.id.sdk_pay_user_info);
        // userName is reset first so that when the layout has no user-info container it is null,
        // not a view from an earlier layout.
        userName = null;
        if (userInfo != null) {
            TextView nameView = userInfo.findViewById(ru.solrolix.app.R.id.sdk_pay_user_name);
            userName = nameView;
        }
        // userAvatar is reset in the same way and is found only inside the user-info container.
        userAvatar = null;
        if (userInfo != null) {
            ImageView avatarView = userInfo.findViewById(ru.solrolix.app.R.id.sdk_pay_user_avatar);
            userAvatar = avatarView;
        }
        ViewModelLazy factory = viewModel;
        // getValue creates or fetches the view model on its first call, and later views get the
        // same instance.
        EripPaymentViewModel vm = (EripPaymentViewModel) factory.getValue();
        // ViewStateHandler is given this fragment and receives the states, and the returned handle
        // is kept in collectJob so that C can reach it.
        collectJob = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.asObservable(vm.uiState), null, new ViewStateHandler(7, this), 3);
    }

    // The view model store under the name the store producer (LazyProvider) asks for it by.
    public final androidx.lifecycle.ViewModelStore resolve() {
        return getViewModelStore();
    }
}

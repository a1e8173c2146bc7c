package app.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.v0_2;

import ru.solrolix.app.R;

/**
 * Screen showing product and user info. L binds the views, then keeps the job returned by s7.m_2.U
 * so that C can call b() on it.
 */
public final class SbpPurchaseFragment extends b1.y_2 {

    public final v0_2 viewModel;
    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public ImageView rustoreLogo;
    public LinearLayout userInfoLayout;
    public TextView userName;
    public ImageView userAvatar;
    public l8.g_2 stateJob;

    public SbpPurchaseFragment() {
        super(R.layout.sdk_pay_purchase_with_sbp_binding_fragment);
        ScreenArgumentFactory argsFactory = new ScreenArgumentFactory(2, this);
        o0_2 ownerFactory = new o0_2(14, this);
        this.viewModel = android.support.v4.media.session.a_2.l(this, u5.q_2.a(SbpPurchaseViewModel.class),
                new o0_2(15, ownerFactory), argsFactory);
    }

    @Override
    public final void C() {
        J = true;
        l8.g_2 job = this.stateJob;
        // stateJob is still null if L never ran, so the call is guarded.
        if (job != null) {
            job.b();
        }
    }

    @Override
    public final void L(View view, Bundle savedInstanceState) {
        this.productImage = view.findViewById(R.id.sdk_pay_product_image);
        this.productTitle = view.findViewById(R.id.sdk_pay_product_title);
        this.productSubtitle = view.findViewById(R.id.sdk_pay_product_subtitle);
        this.rustoreLogo = view.findViewById(R.id.sdk_pay_rustore_logo);
        LinearLayout linearLayout = view.findViewById(R.id.sdk_pay_user_info);
        this.userInfoLayout = linearLayout;
        // userName and userAvatar are looked up inside the user info block. Both stay null when
        // the inflated layout has no such block.
        this.userName = linearLayout == null ?
                null : linearLayout.findViewById(R.id.sdk_pay_user_name);
        LinearLayout linearLayout2 = this.userInfoLayout;
        this.userAvatar = linearLayout2 == null ?
                null : (ImageView) linearLayout2.findViewById(R.id.sdk_pay_user_avatar);
        a.a_2 stateFlow = s7.m_2.L(((SbpPurchaseViewModel) this.viewModel.getValue()).state);
        // The job is stored so C can reach it later.
        this.stateJob = s7.m_2.U(stateFlow, null,
                new PaymentSheetLambda(9, this), 3);
    }
}

/*
 * Shows the SBP bank app chooser screen. The constructor sets the layout and ties the fragment to
 * an SbpViewModel. onViewCreated looks up the toolbar, content, list and progress views and
 * subscribes to the view model's state, and onDestroyView cancels that subscription. The state
 * callback, PaymentSheetLambda kind 23, receives this fragment, so it reads the view fields stored
 * here, and those are set only once onViewCreated has run.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.solrolix.app.R;

public final class BankAppsFragment extends Fragment {
    public final ViewModelLazy viewModel;
    /**
     * Replaced on each onViewCreated and cancelled in onDestroyView, so each created view has its
     * own subscription to the state.
     */
    public rx.operators.SwitchingObserver collectJob;
    public View toolbar;
    public ImageView closeIcon;
    public TextView titleView;
    public LinearLayout emptyContent;
    public LinearLayout bankAppsContent;
    public RecyclerView bankAppsList;
    public View progressIndicator;

    public BankAppsFragment() {
        super(R.layout.sdk_pay_bank_apps_fragment);
        // The view model is resolved on its first getValue(), which happens in onViewCreated and
        // not while the fragment is constructed.
        ScreenArgumentFactory argumentFactory = new ScreenArgumentFactory(5, this);
        androidx.lifecycle.o0_2 owner = new androidx.lifecycle.o0_2(21, this);
        this.viewModel = android.support.v4.media.session.a_2.l(
                this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SbpViewModel.class),
                new androidx.lifecycle.o0_2(22, owner),
                argumentFactory
        );
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rx.operators.SwitchingObserver job = collectJob;
        // Cancelling stops state updates from reaching views that no longer exist; a null job
        // means onViewCreated never subscribed.
        if (job != null) job.cancel();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws a NullPointerException at once if view is null.
        view.getClass();
        toolbar = view.findViewById(R.id.sdk_pay_bank_apps_toolbar);
        closeIcon = view.findViewById(R.id.sdk_pay_toolbar_close_icon);
        titleView = view.findViewById(R.id.sdk_pay_toolbar_title);
        emptyContent = view.findViewById(R.id.sdk_pay_empty_content);
        bankAppsContent = view.findViewById(R.id.sdk_pay_bank_apps_content);
        bankAppsList = view.findViewById(R.id.sdk_pay_bank_apps_list);
        progressIndicator = view.findViewById(R.id.sdk_pay_bank_apps_progress_indicator);

        // Each looked-up view is null-checked before use, since findViewById returns null when the
        // layout lacks the id.
        if (titleView != null) {
            titleView.setText(getString(R.string.sdk_pay_bank_apps_title));
        }
        if (closeIcon != null) {
            closeIcon.setOnClickListener(new BankAppsClickListener(0, this));
        }

        // Subscribes to the view model's state; every emission goes to PaymentSheetLambda kind 23
        // together with this fragment.
        collectJob = reactive.CloseableUtils.subscribe(
                reactive.CloseableUtils.asObservable(((SbpViewModel) viewModel.getValue()).state),
                null,
                new PaymentSheetLambda(23, this),
                3
        );
    }
}

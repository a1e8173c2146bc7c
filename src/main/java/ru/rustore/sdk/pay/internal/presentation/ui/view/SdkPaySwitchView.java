package ru.rustore.sdk.pay.internal.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function1;

/**
 * The payment sheet's switch (bonuses, coupons). Every change of the checked state, by a tap or by
 * setChecked, goes to the listener, if one is set.
 */
public final class SdkPaySwitchView extends SwitchCompat {
    private Function1 listener;

    public SdkPaySwitchView(Context context) {
        this(context, null);
    }

    public SdkPaySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((button, checked) -> {
            Function1 current = listener;
            if (current != null) {
                current.invoke(checked);
            }
        });
    }

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }
}

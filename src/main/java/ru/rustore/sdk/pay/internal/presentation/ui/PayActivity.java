package ru.rustore.sdk.pay.internal.presentation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import app.payment.PaySheetFragment;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.solrolix.app.R;

/**
 * The payment code's own activity. It takes the theme from SDK_THEME_TAG and shows the root
 * payment sheet, which opens the screen for the payment that PAYMENT_TYPE_TAG names (a resume
 * after a deep link) or the purchase sheet (a new purchase).
 */
public final class PayActivity extends AppCompatActivity {
    public static int E;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras were put as Serializable.
        Serializable theme = getIntent().getSerializableExtra("SDK_THEME_TAG");
        setTheme(theme == SdkTheme.DARK ? R.style.SdkPay_Theme_Dark : R.style.SdkPay_Theme_Light);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PaySheetFragment sheet = new PaySheetFragment();
            Bundle args = new Bundle();
            args.putSerializable("PAYMENT_TYPE_TAG", getIntent().getSerializableExtra("PAYMENT_TYPE_TAG"));
            sheet.setArguments(args);
            sheet.show(getSupportFragmentManager(), PaySheetFragment.class.getSimpleName());
        }
    }
}

/*
 * ViewModel factory chosen by kind: 0 creates PaymentViewModel3 and any other value creates a
 * CaptchaViewModel, both given the same base Url. The requested modelClass is not read, so the
 * caller must build the factory with the kind matching the type it asks for.
 */
package app.payment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.Url;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {

    public final int kind;

    public final Url baseUrl;

    public ViewModelFactory3(Url url, int kind) {
        this.kind = kind;
        this.baseUrl = url;
    }

    @Override
    public ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new PaymentViewModel3(this.baseUrl);
            default:
                return new CaptchaViewModel(this.baseUrl);
        }
    }
}

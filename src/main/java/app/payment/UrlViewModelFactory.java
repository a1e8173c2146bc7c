package app.payment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.Url;

/**
 * The view-model factory of the two Url screens under the name ScreenArgumentFactory builds it by;
 * it creates what ViewModelFactory3 of the same url and kind creates (0 the sign-in page's
 * PaymentViewModel3, any other kind CaptchaViewModel).
 */
public final class UrlViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelFactory3 factory;

    public UrlViewModelFactory(Url url, int kind) {
        this.factory = new ViewModelFactory3(url, kind);
    }

    @Override
    public ViewModel create(Class modelClass) {
        return this.factory.create(modelClass);
    }
}

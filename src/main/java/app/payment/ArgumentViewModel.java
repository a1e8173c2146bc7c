package app.payment;

import androidx.lifecycle.ViewModel;

/** The receipt e-mail screen's view model: the e-mail the receipt was sent to. */
public final class ArgumentViewModel extends ViewModel {
    public final String email;

    public ArgumentViewModel(String email) {
        this.email = email;
    }
}

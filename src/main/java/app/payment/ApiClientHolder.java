package app.payment;

import android.content.Context;

import app.core.ServiceFactory;
import i5.h_2;

public final class ApiClientHolder {

    public final h_2 apiClient;

    public ApiClientHolder(Context context) {
        // This is the app.core factory, not the payment one with the same name.
        ServiceFactory factory = new ServiceFactory(context, 3);
        this.apiClient = new h_2(factory);
    }
}

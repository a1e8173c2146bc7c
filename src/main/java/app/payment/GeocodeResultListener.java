package app.payment;

import android.location.Address;
import android.location.Geocoder;
import collections.ListUtils;
import java.util.List;
import reactive.GeocodePresenter;

public final class GeocodeResultListener implements Geocoder.GeocodeListener {

    public final GeocodePresenter presenter;

    public GeocodeResultListener(GeocodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onGeocode(List addressList) {
        GeocodePresenter presenter = this.presenter;

        Address address = (Address) ListUtils.firstOrNull(addressList);
        String countryCode = null;
        if (address != null) {
            countryCode = address.getCountryCode();
        }

        // Once the presenter is disposed, the result is dropped rather than delivered.
        if (!presenter.disposed.get()) {
            presenter.onSuccess(countryCode);
        }
    }
}

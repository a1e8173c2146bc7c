/*
 * Adapts Android's Geocoder callback to a GeocodePresenter by passing on the country code of the
 * first returned address. An empty list, an address without a code, or a geocoder error all
 * deliver null. Nothing is delivered once the presenter's disposed flag is set.
 */
package app.payment;

import kotlin.collections.CollectionsKt;
import android.location.Address;
import android.location.Geocoder;
import java.util.List;
import single.GeocodePresenter;

public final class GeocodeResultListener implements Geocoder.GeocodeListener {

    public final GeocodePresenter presenter;

    public GeocodeResultListener(GeocodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onGeocode(List addressList) {
        GeocodePresenter presenter = this.presenter;

        Address address = (Address) CollectionsKt.firstOrNull(addressList);
        String countryCode = null;
        if (address != null) {
            countryCode = address.getCountryCode();
        }

        if (!presenter.disposed.get()) {
            presenter.onSuccess(countryCode);
        }
    }

    @Override
    public final void onError(String errorMessage) {
        GeocodePresenter presenter = this.presenter;
        if (!presenter.disposed.get()) {
            presenter.onSuccess(null);
        }
    }
}

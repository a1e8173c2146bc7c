/*
 * Function that takes a GeocodePresenter and reports the ISO country code of a fixed latitude and
 * longitude, or null when none is found. It asks the platform Geocoder for at most one address, in
 * English: on API 33 and later through the asynchronous listener, below that through the blocking
 * call. A missing geocoder or any error thrown during the lookup delivers null to the presenter.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.result.ResultUtils;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import java.util.List;
import java.util.Locale;

import kotlin.Result.Failure;
import single.GeocodePresenter;

public final class GeocodeTask extends Lambda implements Function1 {
    public final ContextHolder holder;

    public final double latitude;

    public final double longitude;

    public GeocodeTask(ContextHolder holder, double latitude, double longitude) {
        super(1);
        this.holder = holder;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object input) {
        GeocodePresenter presenter = (GeocodePresenter) input;
        presenter.getClass();
        if (!Geocoder.isPresent()) {
            presenter.deliver(null);
            return Unit.INSTANCE;
        }

        ContextHolder host = holder;
        Object res;
        try {
            Geocoder geocoder = new Geocoder(host.context, Locale.ENGLISH);

            double lat = latitude;

            double lon = longitude;
            // From API 33 the result reaches the presenter through GeocodeResultListener, not from
            // this method; below that the blocking overload runs on the caller's thread.
            if (Build.VERSION.SDK_INT >= 33) {
                GeocodeResultListener listener = new GeocodeResultListener(presenter);
                geocoder.getFromLocation(lat, lon, 1, listener);
            } else {
                List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
                // A null or empty address list, or an address without a country code, delivers
                // null.
                Address address = addresses != null ? (Address) CollectionsKt.firstOrNull(addresses) : null;
                String countryCode = null;

                if (address != null) {
                    countryCode = address.getCountryCode();
                }

                presenter.deliver(countryCode);
            }
            res = Unit.INSTANCE;
        } catch (Throwable err) {
            res = new Failure(err);
        }

        Throwable err2 = ResultUtils.errorOf(res);
        if (err2 != null) {
            presenter.deliver(null);
        }

        return Unit.INSTANCE;
    }
}

package app.payment;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The device-location part of the payment-extras request: the last known location (read through
 * LocationSupplier) and the context that geocoding uses.
 */
public final class ApiRequestData {
    public final Context context;
    public final ContextHolder contextHolder;
    public final Lazy locationManager;

    public ApiRequestData(Context context, ContextHolder contextHolder) {
        this.context = context;
        this.contextHolder = contextHolder;
        this.locationManager = LazyKt.lazy(new LocationSupplier(this, 0));
    }

    /** The provider's last fix, or null when there is no location service or no fix. */
    public final Location getLastKnownLocation(String provider) {
        LocationManager manager = (LocationManager) this.locationManager.getValue();
        if (manager == null) {
            return null;
        }
        return manager.getLastKnownLocation(provider);
    }
}

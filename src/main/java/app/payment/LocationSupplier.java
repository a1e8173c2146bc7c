/*
 * Zero-argument function with two behaviors picked by variant. Variant 0 returns the
 * LocationManager system service from the owner's context, and every other variant returns the
 * owner's best last-known location, or null. The owner ApiRequestData is read on every call, so
 * results reflect its current permissions and providers.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.location.Location;
import android.location.LocationManager;


public final class LocationSupplier extends Lambda implements Function0 {

    public final int variant;
    public final ApiRequestData owner;

    public LocationSupplier(ApiRequestData apiRequestData, int i) {
        // Arity 0 is passed to Lambda to match Function0.
        super(0);
        this.variant = i;
        this.owner = apiRequestData;
    }

    @Override
    public final Object invoke() {
        Object service;
        switch (this.variant) {
            case 0:
                service = this.owner.context.getSystemService(LocationManager.class);
                return service;
            default:
                ApiRequestData requestData = this.owner;
                // A permission check result of 0 means granted, so null is returned only when
                // neither fine nor coarse location is granted, and no provider is queried then.
                if (requestData.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0 && requestData.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    return null;
                }
                Location gpsLocation = requestData.getLastKnownLocation("gps");
                Location networkLocation = requestData.getLastKnownLocation("network");
                Location passiveLocation = requestData.getLastKnownLocation("passive");
                // All three providers are read before choosing. The order is gps, then network,
                // then passive, so the result is null only when all three are null.
                if (gpsLocation == null) {
                    return networkLocation != null ? networkLocation : passiveLocation;
                }
                service = gpsLocation;
                return service;
        }
    }
}

/*
 * Checks that PaymentServiceBinder, bound to the store's payment-info service, ends each store
 * error code in its own exception when read through ResponseMapper. The store package, its service
 * and an intent filter for the action are registered by hand, so binding the action intent reaches
 * a service running in this process. For each code the service is told to fail with it, a new
 * binder is subscribed, and the main looper is idled so the callback runs before the next code is
 * set.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dispatch.Subscription;
import exceptions.StoreBannedException;
import exceptions.StoreNotInstalledException;
import exceptions.StoreOutdatedException;
import single.ResponseMapper;
import single.SingleObserver;
import standin.store.PaymentInfoProviderService;

@RunWith(RobolectricTestRunner.class)
public class StoreSessionBinderTest {
    /**
     * The filter and the bind intent below both use this action, and Robolectric matches the
     * service only when they agree.
     */
    private static final String ACTION = "ru.vk.store.provider.RuStorePaymentInfoProvider";

    @After
    public void answerAgain() {
        // Resets the service after each test so the failure code set here does not carry into
        // other tests.
        PaymentInfoProviderService.failWith(0);
    }

    @Test
    public void storeErrorCodesEndInTheirExceptions() {
        Application context = RuntimeEnvironment.getApplication();
        // The store app, installed with its payment-info service.
        PackageInfo store = new PackageInfo();
        store.packageName = "ru.vk.store";
        shadowOf(context.getPackageManager()).installPackage(store);
        ComponentName component = new ComponentName("ru.vk.store", PaymentInfoProviderService.class.getName());
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForService(component, new IntentFilter(ACTION));
        Intent intent = new Intent(ACTION).setComponent(component);
        // Binding this exact intent returns the binder of a service set up with Robolectric.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component,
                Robolectric.setupService(PaymentInfoProviderService.class).onBind(intent));

        List<Object> errors = new ArrayList<>();
        // The codes run in this order, so the expected list at the end matches them position by
        // position.
        for (int code : new int[] {1001, 1004, 1005}) {
            PaymentInfoProviderService.failWith(code);
            new ResponseMapper(new PaymentServiceBinder(context, false)).subscribe(new SingleObserver() {
                @Override public void onSubscribe(Subscription subscription) { }
                // A success value is recorded as well, so an unexpected success shows up as a
                // mismatch in the assertion instead of being lost.
                @Override public void onSuccess(Object value) { errors.add(value); }
                @Override public void onError(Throwable error) { errors.add(error.getClass()); }
            });
            // Without idling, the observer might not be called before the next code is set.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of(StoreNotInstalledException.class, StoreOutdatedException.class, StoreBannedException.class), errors);
    }
}

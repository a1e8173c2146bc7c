/*
 * Checks that the payment component's profile request, reached through its lazily built store
 * gateway, answers over a bound service. The first request gets the signed-in profile, and a
 * second request whose binding dies before it is answered gets a ConnectionFailure. The test
 * registers a store package, its profile provider service and an intent filter in Robolectric's
 * package manager, and routes the bind to that service's binder. It then clears the shared
 * PaymentComponent.instance, launches the app and signs in. requestProfile collects each answer in
 * arrival order, and the main looper is idled so the bind callbacks run.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.payment.PaymentComponent;
import app.payment.StoreGateway;
import dispatch.Subscription;
import failures.ConnectionFailure;
import single.SingleObserver;
import standin.store.UserProfileProviderService;
import start.DartSide;
import userprofile.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class ProfileServiceConnectionTest {
    /**
     * Successes and errors in the order the observers receive them; the test asserts by index 0
     * and 1, so an extra or missing signal shifts every later check.
     */
    private final List<Object> answers = new ArrayList<>();

    private void requestProfile(Application context) {
        // Reads PaymentComponent.instance when called, so it depends on the component that the
        // launch below left in place after the test cleared it.
        StoreGateway store = (StoreGateway) PaymentComponent.instance.lazyStoreGateway.getValue();
        // The request is keyed by the app's own package name; subscribe returns at once and the
        // answer only arrives once the main looper runs.
        store.fontRequest.c(context.getPackageName()).subscribe(new SingleObserver() {
            @Override public void onSubscribe(Subscription subscription) { }
            @Override public void onSuccess(Object value) { answers.add(value); }
            @Override public void onError(Throwable error) { answers.add(error); }
        });
    }

    /** The payment code's profile request answers the signed-in profile, or a ConnectionFailure when the binding dies. */
    @Test
    public void answersTheProfileOrAConnectionFailure() {
        Application context = RuntimeEnvironment.getApplication();
        PackageInfo storeApp = new PackageInfo();
        storeApp.packageName = "ru.vk.store";
        // The package, the service component and an intent filter for the provider action are all
        // registered, so an explicit intent for that action resolves to the component.
        shadowOf(context.getPackageManager()).installPackage(storeApp);
        String action = "ru.vk.store.provider.user.RemoteUserProfileProvider";
        ComponentName component = new ComponentName("ru.vk.store", UserProfileProviderService.class.getName());
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForService(component, new IntentFilter(action));
        Intent intent = new Intent(action).setComponent(component);
        // Robolectric answers a bind for this intent with the binder of a service set up directly,
        // so the request talks to that service in the same process.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component,
                Robolectric.setupService(UserProfileProviderService.class).onBind(intent));
        // Clearing the shared component makes the launch build a new one, so a client from another
        // test does not carry over.
        PaymentComponent.instance = null;
        DartSide.launch(null);
        // Signing in before any request is what makes the first answer a profile rather than an
        // error.
        UserProfileProviderService.signIn("Ivan");

        requestProfile(context);
        // Runs the pending bind callback and delivers the first answer before the second request
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        // The store app's process dies before the second request is answered.
        requestProfile(context);
        // Iterates over a copy because the callback may unbind and change the shadow's list while
        // the loop runs.
        for (ServiceConnection connection : new ArrayList<>(shadowOf(context).getBoundServiceConnections())) {
            connection.onBindingDied(component);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(answers.get(0) instanceof UserProfile);
        // The failure's message names the connection callback that ended the binding.
        assertEquals("onBindingDied", ((ConnectionFailure) answers.get(1)).getMessage());
        // The dead connection must also have been unbound, not left among the bound connections.
        assertTrue(shadowOf(context).getBoundServiceConnections().isEmpty());
    }
}

package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.payment.ResultCallback;
import dispatch.Subscription;
import failures.ConnectionFailure;
import single.GeocodePresenter;
import single.SingleObserver;
import standin.store.UserProfileProviderService;
import userprofile.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class ProfileServiceConnectionTest {
    private final List<Object> answers = new ArrayList<>();

    private ProfileServiceConnection connection(Context context) {
        GeocodePresenter emitter = new GeocodePresenter(new SingleObserver() {
            @Override public void onSubscribe(Subscription subscription) { }
            @Override public void onSuccess(Object value) { answers.add(value); }
            @Override public void onError(Throwable error) { answers.add(error); }
        });
        return new ProfileServiceConnection(context.getPackageName(), new ResultCallback(emitter, 2), new ResultCallback(emitter, 3));
    }

    @Test
    public void answersTheProfileOrAConnectionFailure() {
        Application context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("ru.vk.store.provider.user.RemoteUserProfileProvider");
        ComponentName component = new ComponentName("ru.vk.store", UserProfileProviderService.class.getName());
        intent.setComponent(component);
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component,
                Robolectric.setupService(UserProfileProviderService.class).onBind(intent));
        UserProfileProviderService.signIn("Ivan");

        context.bindService(intent, connection(context), Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        connection(context).onBindingDied(component);

        assertTrue(answers.get(0) instanceof UserProfile);
        assertEquals("onBindingDied", ((ConnectionFailure) answers.get(1)).getMessage());
    }
}

package embedding;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import activityresult.ActivityCallback;
import engine.FlutterEngineHolder;
import f.ActivityResultContract;
import f.ActivityResultLauncher;

/**
 * Stand-in for the Flutter host activity (a FragmentActivity): onCreate adds the Flutter
 * fragment under the tag "flutter_fragment"; once attached, the fragment creates the engine and
 * calls configureFlutterEngine, as a Flutter host does. registerLauncher stands in for
 * androidx's registerForActivityResult.
 */
public class FlutterHostActivity extends app.ui.archive.ArchiveActivity {
    public static final String FRAGMENT_TAG = "flutter_fragment";
    /** Request codes given to launchers, in order of registration. */
    public static final int FIRST_LAUNCHER_REQUEST_CODE = 0xF001;

    /** Finds the activity's fragments by tag. */
    public final class Fragments {
        public Fragment findByTag(String tag) {
            return getSupportFragmentManager().findFragmentByTag(tag);
        }
    }

    private static final class Registration {
        final ActivityResultContract contract;
        final ActivityCallback callback;

        Registration(ActivityResultContract contract, ActivityCallback callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    public FlutterHostFragment hostFragment;
    private final SparseArray<Registration> launchers = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment existing = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (existing instanceof FlutterHostFragment) {
            hostFragment = (FlutterHostFragment) existing;
        } else {
            hostFragment = new FlutterHostFragment();
            getSupportFragmentManager().beginTransaction().add(hostFragment, FRAGMENT_TAG).commit();
        }
    }

    /** The host configures its engine here: channels and plugins. */
    public void configureFlutterEngine(FlutterEngineHolder engine) {
    }

    public Fragments supportFragments() {
        return new Fragments();
    }

    public ActivityResultLauncher registerLauncher(ActivityResultContract contract, ActivityCallback callback) {
        int requestCode = FIRST_LAUNCHER_REQUEST_CODE + launchers.size();
        launchers.put(requestCode, new Registration(contract, callback));
        return new ActivityResultLauncher() {
            @Override
            public void launch(Object input) {
                startActivityForResult(contract.createIntent(FlutterHostActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Registration registration = launchers.get(requestCode);
        if (registration != null) {
            registration.callback.onResult(registration.contract.parseResult(resultCode, data));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // As the Flutter activity does, new intents go to the plugins' intent listeners.
        if (hostFragment != null && hostFragment.delegate.engine != null) {
            hostFragment.delegate.engine.plugins.onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

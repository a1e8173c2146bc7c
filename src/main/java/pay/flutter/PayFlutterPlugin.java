/*
 * Connects the payment code to the host engine and activity lifecycles. Attaching to the engine
 * creates the payment client, builds one PayPlugin, and binds it to all four host APIs on the
 * engine's messenger. Attaching to an activity gives that PayPlugin the activity as context and
 * registers this plugin for new intents. Those intents are forwarded to PayPlugin.handleIntent
 * while a handler exists. Detach calls undo these steps in reverse, and a repeated engine attach
 * unbinds the old channels before replacing the handler.
 */
package pay.flutter;

import android.content.Intent;

import app.ui.archive.ArchiveActivity;

import java.util.HashSet;

import api.AuthHostApi;
import api.AuthHostApiSetup;
import api.PayHostApi;
import api.PayHostApiSetup;
import api.StoreHostApi;
import api.StoreHostApiSetup;
import api.ThemeHostApi;
import api.ThemeHostApiSetup;

import binding.ActivityBindingImpl;

import engine.EngineBinding;
import engine.EnginePlugin;

import host.ActivityAttachListener;
import host.ActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import messaging.IntentListener;
import messaging.Messenger;

public final class PayFlutterPlugin implements EnginePlugin, ActivityAttachListener, IntentListener {
    public ActivityBinding activityBinding;
    public pay.flutter.PayPlugin handler;

    /**
     * Runs each of the four host API setups on this messenger with null in place of a handler,
     * then clears the current handler's messenger; both engine detach and a repeated engine attach
     * rely on it.
     */
    public final void detachChannels(Messenger binaryMessenger) {
        PayHostApiSetup.setUp(PayHostApi.companion, binaryMessenger, null);
        AuthHostApiSetup.setUp(AuthHostApi.companion, binaryMessenger, null);
        StoreHostApiSetup.setUp(StoreHostApi.companion, binaryMessenger, null);
        ThemeHostApiSetup.setUp(ThemeHostApi.companion, binaryMessenger, null);
        pay.flutter.PayPlugin handler = this.handler;
        if (handler != null) {
            handler.messenger = null;
        }
    }

    @Override
    public final void onAttachedToActivity(ActivityBinding binding) {
        binding.getClass();
        this.activityBinding = binding;
        pay.flutter.PayPlugin handler = this.handler;
        if (handler != null) {
            ArchiveActivity activity = (ArchiveActivity)((ActivityBindingImpl)binding).activity;
            activity.getClass();
            handler.context = activity;
        }
        ActivityBindingImpl impl = (ActivityBindingImpl) binding;
        HashSet listeners = (HashSet) impl.intentListeners;
        listeners.add(this);
        Intent intent = ((ArchiveActivity)impl.activity).getIntent();
        String action = intent != null ? intent.getAction() : null;
        // The listener is only registered now, so an activity opened by a VIEW deep link has its
        // launching intent handled here; handleIntent is static, and the handler check only
        // confirms the engine side is attached.
        if (Intrinsics.areEqual(action, "android.intent.action.VIEW") && this.handler != null) {
            pay.flutter.PayPlugin.handleIntent(intent);
        }
    }

    @Override
    public final void onAttachedToEngine(EngineBinding flutterPluginBinding) {
        flutterPluginBinding.getClass();
        Messenger binaryMessenger = flutterPluginBinding.messenger;
        // A handler left over from an earlier attach means its channels are still bound to this
        // messenger, so they are detached before the new PayPlugin replaces it.
        if (this.handler != null) {
            binaryMessenger.getClass();
            detachChannels(binaryMessenger);
        }
        // The payment client is created here, when the engine starts at the program's start, so
        // that it exists before any intent or call reaches the plugin.
        PayPlugin.createClient(flutterPluginBinding.applicationContext);
        // The same PayPlugin object serves all four host APIs and receives the messenger, so they
        // share one activity context.
        PayPlugin payPlugin = new PayPlugin();
        PayHostApiSetup.setUp(PayHostApi.companion, binaryMessenger, payPlugin);
        AuthHostApiSetup.setUp(AuthHostApi.companion, binaryMessenger, payPlugin);
        StoreHostApiSetup.setUp(StoreHostApi.companion, binaryMessenger, payPlugin);
        ThemeHostApiSetup.setUp(ThemeHostApi.companion, binaryMessenger, payPlugin);
        payPlugin.messenger = binaryMessenger;
        this.handler = payPlugin;
    }

    @Override
    public final void onDetachedFromActivity() {
        pay.flutter.PayPlugin handler = this.handler;
        if (handler != null) {
            handler.context = (ArchiveActivity)null;
        }
        ActivityBinding binding = this.activityBinding;
        if (binding != null) {
            HashSet it = (HashSet) ((ActivityBindingImpl)binding).intentListeners;
            it.remove(this);
        }
        this.activityBinding = (ActivityBinding)null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        pay.flutter.PayPlugin handler = this.handler;
        if (handler != null) {
            handler.context = (ArchiveActivity)null;
        }
        ActivityBinding binding = this.activityBinding;
        if (binding != null) {
            HashSet it = (HashSet) ((ActivityBindingImpl)binding).intentListeners;
            it.remove(this);
        }
        this.activityBinding = (ActivityBinding)null;
    }

    @Override
    public final void onDetachedFromEngine(EngineBinding binding) {
        binding.getClass();
        Messenger binaryMessenger = binding.messenger;
        binaryMessenger.getClass();
        this.detachChannels(binaryMessenger);
        this.handler = null;
    }

    @Override
    public final boolean onNewIntent(Intent intent) {
        intent.getClass();
        if (this.handler != null) {
            pay.flutter.PayPlugin.handleIntent(intent);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
        binding.getClass();
        this.activityBinding = binding;
        pay.flutter.PayPlugin handler = this.handler;
        if (handler != null) {
            ArchiveActivity activity = (ArchiveActivity)((ActivityBindingImpl)binding).activity;
            activity.getClass();
            handler.context = activity;
        }
        ActivityBindingImpl impl = (ActivityBindingImpl) binding;
        HashSet kSet = (HashSet) impl.intentListeners;
        kSet.add(this);
    }
}

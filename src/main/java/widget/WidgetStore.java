package widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import a0.PrefKeys;

import java.util.UUID;

import ru.solrolix.app.MainActivity;
import ru.solrolix.app.PersonalToolWidgetProvider;
import ru.solrolix.app.R;

/**
 * Draws the personal-tool widgets from the "personal_widgets" preferences and asks the launcher
 * to pin new ones. A pin request stores pending_<token> = uuid; the launcher's callback
 * (PERSONAL_WIDGET_PINNED, data ending in the token) lets PersonalToolWidgetProvider bind the new
 * widget to that record.
 */
public final class WidgetStore {
    private WidgetStore() {
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        SharedPreferences preferences = context.getSharedPreferences("personal_widgets", 0);
        String uuid = preferences.getString(PrefKeys.keyFor("target_", appWidgetId), null);
        RemoteViews views = render(context, preferences.getString(PrefKeys.keyFor("title_", appWidgetId), null), preferences.getString(PrefKeys.keyFor("kind_", appWidgetId), null));
        // A tap opens the record in the app; a widget without a record just opens the app.
        Intent open = new Intent(context, MainActivity.class).setAction("ru.solrolix.app.OPEN_PERSONAL_TOOL").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (uuid != null) {
            open.putExtra("recordUuid", uuid);
        }
        views.setOnClickPendingIntent(R.id.personal_widget_root, PendingIntent.getActivity(context, appWidgetId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /** Asks the launcher to pin a widget for the record; false when it cannot. */
    public static Boolean pin(Context context, String uuid, String title, String kind) {
        if (uuid == null || !PersonalToolWidgetProvider.UUID_VALIDATOR.toPattern().matcher(uuid).matches() || Build.VERSION.SDK_INT < 26) {
            return Boolean.FALSE;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (!appWidgetManager.isRequestPinAppWidgetSupported()) {
            return Boolean.FALSE;
        }
        String token = UUID.randomUUID().toString();
        SharedPreferences preferences = context.getSharedPreferences("personal_widgets", 0);
        preferences.edit().putString(PrefKeys.keyFor("pending_", token), uuid).apply();
        // The launcher adds the new widget's id to this broadcast, so it must stay mutable.
        Intent pinned = new Intent(context, PersonalToolWidgetProvider.class).setAction("ru.solrolix.app.PERSONAL_WIDGET_PINNED").setData(Uri.parse("solrolix://personal-widget/pinned/" + token));
        PendingIntent callback = PendingIntent.getBroadcast(context, 0, pinned, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        Bundle extras = new Bundle();
        extras.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, render(context, title, kind));
        boolean requested = appWidgetManager.requestPinAppWidget(new ComponentName(context, PersonalToolWidgetProvider.class), extras, callback);
        if (!requested) {
            preferences.edit().remove(PrefKeys.keyFor("pending_", token)).apply();
        }
        return Boolean.valueOf(requested);
    }

    private static RemoteViews render(Context context, String title, String kind) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.personal_tool_widget);
        views.setTextViewText(R.id.personal_widget_title, title != null ? title : context.getString(R.string.personal_widget_empty));
        int kindLabel = "session".equals(kind) ? R.string.personal_widget_kind_session : "form".equals(kind) ? R.string.personal_widget_kind_form : 0;
        views.setTextViewText(R.id.personal_widget_kind, kindLabel != 0 ? context.getString(kindLabel) : "");
        return views;
    }
}

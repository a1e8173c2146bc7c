/*
 * Keeps a per-widget record in the personal_widgets preferences and redraws widgets through
 * WidgetStore. A pin broadcast turns a pending entry, keyed by the last path segment of its data
 * URI, into target, title and kind keys for the new widget id. onDeleted removes those keys, and
 * onUpdate redraws each listed id. MainActivity also uses UUID_VALIDATOR to check widget taps.
 */
package ru.solrolix.app;

import kotlin.jvm.internal.Intrinsics;
import widget.WidgetStore;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.text.Regex;


public final class PersonalToolWidgetProvider extends AppWidgetProvider {
    /**
     * Matches lowercase hex in 8-4-4-4-12 groups, with no check of the version or variant digits.
     */
    public static final Regex UUID_VALIDATOR = new Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        SharedPreferences.Editor edit = context.getSharedPreferences("personal_widgets", 0).edit();
        for (int i : appWidgetIds) {
            // Removes the three per-widget keys; all removals are applied in one edit.
            edit.remove("target_" + i).remove("title_" + i).remove("kind_" + i);
        }
        edit.apply();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (Intrinsics.areEqual(intent.getAction(), "ru.solrolix.app.PERSONAL_WIDGET_PINNED")) {
            int intExtra = intent.getIntExtra("appWidgetId", 0);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(intExtra);
            ComponentName componentName = appWidgetInfo != null ? appWidgetInfo.provider : null;
            // The id must belong to a widget of this provider. When there is no widget info for
            // the id, the component is null and the broadcast is ignored.
            if (Intrinsics.areEqual(componentName, new ComponentName(context, (Class<?>) PersonalToolWidgetProvider.class))) {
                Uri data = intent.getData();
                if (data != null) {
                    String lastPathSegment = data.getLastPathSegment();
                    if (lastPathSegment != null) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("personal_widgets", 0);
                        String string = sharedPreferences.getString("pending_".concat(lastPathSegment), null);
                        // The pending value is the target UUID. It is stored only when a title and
                        // a kind were recorded for that UUID; otherwise nothing changes and the
                        // pending entry stays.
                        if (string != null) {
                            String string2 = sharedPreferences.getString("valid_title_".concat(string), null);
                            if (string2 == null) {
                                return;
                            }
                            String string3 = sharedPreferences.getString("valid_kind_".concat(string), null);
                            if (string3 == null) {
                                return;
                            }
                            // A single apply copies the three values under the widget id and
                            // removes the pending entry, so a repeated broadcast finds no pending
                            // value.
                            sharedPreferences.edit().putString("target_" + intExtra, string).putString("title_" + intExtra, string2).putString("kind_" + intExtra, string3).remove("pending_".concat(lastPathSegment)).apply();
                            WidgetStore.updateWidget(context, appWidgetManager, intExtra);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int i : appWidgetIds) {
            // Redraws every id the system passes in.
            WidgetStore.updateWidget(context, appWidgetManager, i);
        }
    }
}

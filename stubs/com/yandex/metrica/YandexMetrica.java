// Stand-in for AppMetrica (its server can't be had here): keeps the events reported and logs each.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class YandexMetrica {
    public static final List<String> events = new ArrayList<>();

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String event) {
        events.add(event);
        Log.i("YandexMetrica", event);
    }
}

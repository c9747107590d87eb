/*
 * Main screen, where a bottom navigation bar swaps fragments into the container, starting with
 * GamesFragment. onCreate stores the launch time in seconds under "settings"/"last_time", which
 * NotifyService reads to decide on reminder notifications. It also counts launches in "apprater"
 * to decide when to show a rating dialog, and activates analytics with a launch event. Each
 * fragment's context and AdManager are assigned through static fields just before it is shown.
 */
package apps.bests4you.gamescollection;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import b.b.k.g;
import b.b.k.h;
import b.m.d.z;

import app.games.common.AdManager;
import app.games.common.GamesFragment;
import app.games.common.RateDialogShowListener;
import app.games.common.RateLaterListener;
import app.games.common.RateNowListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class MainActivity extends h {
    public BottomNavigationView bottomNavigation;
    public Context context;
    public Activity activity;
    public YandexMetricaConfig metricaConfig;

    public void showFragment(Fragment fragment) {
        // Replace the container content, add it to the back stack and commit
        z transaction = new b.m.d.a_2(f());
        transaction.a(R.id.container, fragment, null, 2);
        if (!transaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.g = true;
        transaction.i = null;
        transaction.a();
    }

    /**
     * The games and game tabs each build a fresh fragment and fill its static context and
     * AdManager before showing it. Only the games tab returns true, so only it is displayed as the
     * selected item; the article tab shows nothing.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.navigation_colors:
                            GamesFragment best = new GamesFragment();
                            GamesFragment.context = context;
                            GamesFragment.adManager = AdManager.getInstance();
                            showFragment(best);
                            return true;
                        case R.id.navigation_article:


                            return false;
                        case R.id.navigation_game:
                            exp newGames = new exp();
                            exp.context = context;
                            exp.adManager = AdManager.getInstance();

                            showFragment(newGames);
                            return  false;
                    }
                    return false;
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FirebaseMessaging.a().a("gamescollection");

        activity = this;
        context = this;



        // Fetches the shared AdManager once before any fragment needs it; the returned value is
        // discarded.
        AdManager.getInstance();

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);


        GamesFragment best = new GamesFragment();
        GamesFragment.context = context;
        GamesFragment.adManager = AdManager.getInstance();
        showFragment(best);


        //logic для частоты уведомлений
        Long currTime = System.currentTimeMillis() / 1000;
        // Every launch overwrites last_time with the current Unix time in seconds, the value
        // NotifyService compares against when a "lasttime" message arrives.
        SharedPreferences.Editor editorTime = context.getSharedPreferences("settings", MODE_PRIVATE).edit();
        editorTime.putLong("last_time", currTime);
        editorTime.apply();
        a.a.a.a.a_2.s = this;
        //логика для рейта
        final SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        // Once dontshowagain is true, the whole rating block is skipped and launch_count stops
        // growing.
        if (!prefs.getBoolean("dontshowagain", false)) {


            SharedPreferences.Editor editor = prefs.edit();

            // Increment launch counter
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            // Get date of first launch
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // A stored 0 means no first launch was recorded, so the current time in milliseconds
            // is saved once.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait at least n days before opening
            if (launch_count >= 5) {
                // The added wait is 0 ms, so once launch_count reaches 5 the time test passes for
                // any first-launch date in the past. The dialog then appears on the fifth launch
                // and every later one until dontshowagain is set.
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (0 * 24 * 60 * 60 * 1000)) {

                    // The dialog is assembled by setting message, title, icon and two buttons on
                    // the builder's fields. RateNowListener receives this activity and the same
                    // editor that is committed below.
                    g.a_2 rate =  new g.a_2(this);
                    String message = getResources().getString(R.string.rate_text);
                    rate.a.h = message;
                    rate.a.m = false;
                    String title = getResources().getString(R.string.rate_title);

                    rate.a.f = title;
                    rate.a.c = R.drawable.ic_star_rate_24dp;

                    String ratenow = getResources().getString(R.string.rate_now);
                    RateNowListener leftBtnListener = new RateNowListener(this, editor);
                    rate.a.i = ratenow;
                    rate.a.j = leftBtnListener;
                    String ratelater = getResources().getString(R.string.rate_later);
                    RateLaterListener laterBtnListener = new RateLaterListener();

                    rate.a.k = ratelater;
                    rate.a.l = laterBtnListener;


                    g  dialog = rate.a();
                    // The show listener is attached before show so it runs when the dialog
                    // appears.
                    dialog.setOnShowListener(new RateDialogShowListener(dialog));
                    dialog.show();
                }
            }

            // Writes launch_count and any first-launch date synchronously, after the dialog has
            // been shown.
            editor.commit();
        }

//метрика
        metricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
// Initializing the AppMetrica SDK.
        YandexMetrica.activate(this, metricaConfig);
// Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this.getApplication());
// Reporting an event without attributes.
        YandexMetrica.reportEvent("Запуск приложения");
    }
}

/*
 * Helpers shared by the other tests, plus two launch tests. launch starts whatever activity the
 * package manager names as the launcher, idles the main looper and returns the splash. openMain
 * then builds MainActivity from the intent the splash started. The update test steers the store
 * stub through its static availability and failure fields and restores them in finally, because
 * static fields outlive a test.
 */
package apps.bests4you.gamescollection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.metrica.YandexMetrica;

import d.c.b.f.a.a.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as a phone's launcher does; run alone, it prints what the main screen shows.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static SplashStart launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashStart.class.getName(), launcher.getComponent().getClassName());
        SplashStart splash = Robolectric.buildActivity(SplashStart.class, launcher).setup().get();
        // Work posted to the main looper runs only when it is idled, so without this the splash
        // might not have started anything yet.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    static void assertOpensMain(Activity splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    static MainActivity openMain() {
        Intent next = shadowOf(launch()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static ListView games(MainActivity main) {
        // The list is the first child of the container, the view that GamesFragment returns.
        return (ListView) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
    }

    static String names(MainActivity main) {
        StringBuilder names = new StringBuilder();
        for (int index = 0; index < games(main).getCount(); index++) {
            // Each name is followed by ';', and an empty list gives an empty string.
            names.append(games(main).getItemAtPosition(index)).append(';');
        }
        return names.toString();
    }

    @Test
    public void launcherOpensMainScreen() {
        // The time is in seconds, like last_time, and it is taken before launch, so the saved
        // value must be at least this.
        long before = System.currentTimeMillis() / 1000;
        SplashStart splash = launch();
        assertTrue(FirebaseMessaging.a().topics.contains("experimentgame"));
        assertTrue(splash.isFinishing());
        assertOpensMain(splash);

        MainActivity main = openMain();
        StringBuilder tabs = new StringBuilder();
        for (int index = 0; index < main.bottomNavigation.getChildCount(); index++) {
            tabs.append(((Button) main.bottomNavigation.getChildAt(index)).getText()).append(';');
        }
        System.out.println("Tabs: " + tabs + "\nGames: " + names(main));
        assertEquals("Коллекция;Статьи;Новинки;", tabs.toString());
        assertEquals("2048;Hextris;Clumsy Bird;", names(main));
        assertTrue(main.getSharedPreferences("settings", 0).getLong("last_time", 0) >= before);
        assertTrue(FirebaseMessaging.a().topics.contains("gamescollection"));
        assertTrue(YandexMetrica.events.contains("Запуск приложения"));
    }

    @Test
    public void updateFlowAndStoreFailure() {
        try {
            i.availability = 2;
            SplashStart splash = launch();
            // With an update available (2) the splash stays open, waiting on the store screen's
            // result, and a RESULT_OK for it still leads to the main screen.
            assertFalse(splash.isFinishing());
            Intent flow = shadowOf(splash).getNextStartedActivityForResult().intent;
            shadowOf(splash).receiveResult(flow, Activity.RESULT_OK, null);
            assertOpensMain(splash);

            i.availability = 3;
            // Availability 3 also ends with the store screen started for request 101.
            assertEquals(101, shadowOf(launch()).getNextStartedActivityForResult().requestCode);

            i.failure = new IllegalStateException("store unavailable");
            // With a failure set, the stub's task holds no info, so only failure listeners run.
            assertOpensMain(launch());
        } finally {
            i.availability = 1;
            i.failure = null;
        }
    }
}

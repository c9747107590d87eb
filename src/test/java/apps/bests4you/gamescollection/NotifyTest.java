/*
 * Feeds data messages to NotifyService the way the push stub delivers them, each key-value pair of
 * push's arguments becoming an intent extra, and checks what reaches the notification manager. A
 * newgame message posts a notice that can be dismissed and opens MainActivity. A lasttime reminder
 * is posted only once more than its seconds have passed since last_time.
 */
package apps.bests4you.gamescollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    final Context app = RuntimeEnvironment.getApplication();
    final ShadowNotificationManager posted = shadowOf(app.getSystemService(NotificationManager.class));

    void push(String... data) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments go in key, value order, and an odd count throws ArrayIndexOutOfBoundsException
        // at the last key.
        for (int index = 0; index < data.length; index += 2) {
            intent.putExtra(data[index], data[index + 1]);
        }
        Robolectric.buildService(NotifyService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void pushesPostNewGameAndDueReminder() {
        push("newgame", "1", "gameName", "Hextris");
        Notification game = posted.getAllNotifications().get(0);
        assertEquals(app.getString(R.string.alertGame_title), game.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.alertGame_text, "Hextris"), game.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(0, game.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals(MainActivity.class.getName(), shadowOf(game.contentIntent).getSavedIntent().getComponent().getClassName());

        app.getSystemService(NotificationManager.class).cancelAll();
        // last_time is kept in seconds. Set 100 seconds back, it makes a 1000-second reminder not
        // yet due, while a 60-second one is (100 > 60).
        app.getSharedPreferences("settings", 0).edit().putLong("last_time", System.currentTimeMillis() / 1000 - 100).commit();
        push("lasttime", "1", "seconds", "1000");
        // An exp message posts nothing here either, so the size stays 0.
        push("exp", "1");
        assertEquals(0, posted.size());
        push("lasttime", "1", "seconds", "60");
        assertEquals(app.getString(R.string.alert_title), posted.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}

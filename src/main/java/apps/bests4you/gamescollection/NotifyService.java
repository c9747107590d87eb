/*
 * Receives push messages and turns some into notifications that open MainActivity. Handler a reads
 * values through remoteMessage.a(). A "newgame" key yields a new-game notice naming "gameName". A
 * "lasttime" key yields a reminder only if at least "seconds" seconds passed since MainActivity
 * stored "last_time". Other messages post nothing. showNotification creates a channel and fills an
 * i object on Android O and later, uses Notification.Builder below that, and posts under the given
 * id.
 */
package apps.bests4you.gamescollection;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import b.i.e.i;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.c.c.p.b_2;

import java.util.Random;

public class NotifyService extends FirebaseMessagingService {
    /**
     * Channel id shared by the created channel and every notification built on O and later.
     */
    public String channelId = "NEW GAMES";

    /**
     * id serves both as the PendingIntent request code and as the notification id.
     */
    public final void showNotification(int id,String title, String body) {
        Intent intent = new Intent(this, MainActivity.class);
        // Because the id is the request code, each random id gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes extras only when an id repeats.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id",String.valueOf(id));
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // Creating a channel that already exists only updates its name and description, so
                // repeating this for every notification is harmless.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, getResources().getString(R.string.app_name), importance);
                notificationChannel.setDescription("Games notification");
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            i myNotification = new i(this, channelId);
            myNotification.b(title);
            myNotification.a(body);
            myNotification.f = pendingIntent;
            myNotification.a(Notification.FLAG_ONGOING_EVENT, false);
            myNotification.a(Notification.FLAG_AUTO_CANCEL, true);
            myNotification.l = Notification.PRIORITY_MAX;
            myNotification.u = "MESS+1";
            myNotification.v = true;
            myNotification.O.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;
            myNotification.O.flags |= Notification.FLAG_SHOW_LIGHTS;
            myNotification.O.icon =  R.drawable.ic_alert_new_game;
            notification = myNotification.a();
        } else {
            // Below O there are no channels; the notification is built as the summary of group
            // "MESS+1" with maximum priority, defaults for sound, lights and vibration, and
            // auto-cancel.
            notification = new Notification.Builder(this)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setGroup("MESS+1")
                    .setContentIntent(pendingIntent)
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(R.drawable.ic_alert_new_game)
                    .build();
        }
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // notificationId - Ключ для доступа к уведомлению.
        mNotifyMgr.notify(id, notification);
    }

    @Override
    public void a(b_2 remoteMessage) {
        try {
            // For example, a message with newgame and gameName "Chess" formats alertGame_text with
            // "Chess" as its argument; the random id means notifications rarely replace one
            // another.
            if(remoteMessage.a().containsKey("newgame")) {
                showNotification(new Random().nextInt(), getResources().getString(R.string.alertGame_title),
                        String.format(getResources().getString(R.string.alertGame_text), remoteMessage.a().get("gameName")));
            }else if(remoteMessage.a().containsKey("lasttime")) {
                    // Both times are in seconds. With last_time 1000, now 4600 and seconds "3600",
                    // the gap 3600 >= 3600 shows the reminder; with no stored time, the default 0
                    // makes the gap the full current time.
                    Long currentTime = System.currentTimeMillis() / 1000;
                    SharedPreferences mPref = getApplicationContext().getSharedPreferences("settings", MODE_PRIVATE);
                    Long prevTime = mPref.getLong("last_time", 0);
                    // A missing or non-numeric "seconds" makes Long.valueOf throw; the catch
                    // swallows it and nothing is posted.
                    if ((currentTime - prevTime) >= Long.valueOf(remoteMessage.a().get("seconds"))) {
                        showNotification(new Random().nextInt(), getResources().getString(R.string.alert_title),
                                getResources().getString(R.string.alert_text));
                    }
            }else if(remoteMessage.a().containsKey("exp")){
            }
        }catch (final Exception e){
            //ничего не надо, пусть уведомление не деплоится!
        }
    }
}

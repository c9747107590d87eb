// Stand-in for the renamed NotificationCompat.Builder: builds through the framework's Notification.Builder.
package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class i {
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    public PendingIntent f;
    public int l;
    public String u;
    public boolean v;
    public Notification O = new Notification();

    public i(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Title and text are stored whole here, while NotificationCompat cuts each to 5120 characters.
     */
    public void b(CharSequence title) {
        this.title = title;
    }

    public void a(CharSequence text) {
        this.text = text;
    }

    public void a(int flag, boolean on) {
        if (on) {
            O.flags |= flag;
        } else {
            O.flags &= ~flag;
        }
    }

    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .setPriority(l)
                .setGroup(u)
                .setGroupSummary(v)
                .setDefaults(O.defaults)
                .setSmallIcon(O.icon)
                .build();
        notification.flags |= O.flags;
        return notification;
    }
}

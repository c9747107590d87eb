/*
 * Broadcast receiver that accepts intents but takes no action on any of them.
 */
package apps.bests4you.gamescollection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallRef extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

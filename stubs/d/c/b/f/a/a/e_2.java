// Stand-in for the renamed Play Core AppUpdateManager: asks the store stand-in, opens its update screen.
package d.c.b.f.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import d.c.b.f.a.h.o;

public class e_2 implements b_2 {
    private final i store;

    public e_2(i store, Context context) {
        this.store = store;
    }

    public o<a_2> a() {
        return store.info();
    }

    public boolean a(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        return true;
    }
}

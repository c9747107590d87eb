/*
 * "Rate now": sets the "dontshowagain" flag through the editor it was given, then opens this app's
 * page in the store.
 */
package app.games.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateNowListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final SharedPreferences.Editor editor;

    public RateNowListener(Activity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontshowagain", true);
        // commit() writes at once, so the flag is saved before the store screen opens; it also
        // saves any other pending edits on this editor.
        editor.commit();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}

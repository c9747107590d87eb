package app.games.common;

import android.content.DialogInterface;

// "Later": the dialog closes and comes back on the next launch.
public class RateLaterListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

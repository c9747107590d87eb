package app.games.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

// No ad network here: a plain placeholder dialog stands over the screen while a game page loads.
public class AdManager {
    private static AdManager instance;
    private Dialog placeholder;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void show(Context context, boolean cancelable) {
        hide();
        placeholder = new AlertDialog.Builder(context)
                .setMessage("Загрузка…")
                .setCancelable(cancelable)
                .show();
    }

    public void hide() {
        if (placeholder != null) {
            placeholder.dismiss();
            placeholder = null;
        }
    }
}

/*
 * Colours the rate dialog's buttons, the positive one green and the negative one grey, from
 * onShow, because an AlertDialog has no buttons to return from getButton before it is shown.
 */
package app.games.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

public class RateDialogShowListener implements DialogInterface.OnShowListener {
    private final AlertDialog dialog;

    public RateDialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface shown) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.rgb(46, 125, 50));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
}

// Stand-in for the renamed appcompat AlertDialog and its builder a_2, on the framework's AlertDialog.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {
    g(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public g a() {
            g dialog = new g(context);
            dialog.setIcon(a.c);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            // Unlike appcompat's builder, this stub never makes a cancelable dialog close on an
            // outside touch.
            dialog.setCancelable(a.m);
            return dialog;
        }
    }
}

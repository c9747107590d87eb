/*
 * Handles the store's update answer for the splash screen, casting the result to j. A successful
 * call to the update manager's a returns at once and leaves the splash waiting for that flow's
 * result. A SendIntentException, or any availability other than 2, falls through to
 * SplashStart.openMain.
 */
package app.games.common;

import android.content.IntentSender;

import apps.bests4you.gamescollection.SplashStart;

import d.c.b.f.a.a.e_2;
import d.c.b.f.a.a.j;
import d.c.b.f.a.h.b_2;

// An available update (2) starts the immediate flow (1) for request 101; otherwise the main screen opens.
public class UpdateInfoListener implements b_2 {
    private final SplashStart splash;

    public UpdateInfoListener(SplashStart splash) {
        this.splash = splash;
    }

    @Override
    public void onSuccess(Object result) {
        j info = (j) result;
        if (info.c == 2) {
            try {
                ((e_2) splash.updateManager).a(info, 1, splash, 101);
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        SplashStart.openMain(splash);
    }
}

package app.games.common;

import apps.bests4you.gamescollection.SplashStart;

import d.c.b.f.a.h.a_2;

// When the store can't answer, the app still opens.
public class UpdateTaskListener implements a_2 {
    private final SplashStart splash;

    public UpdateTaskListener(SplashStart splash) {
        this.splash = splash;
    }

    @Override
    public void onFailure(Exception e) {
        SplashStart.openMain(splash);
    }
}

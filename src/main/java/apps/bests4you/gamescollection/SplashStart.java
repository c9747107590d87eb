/*
 * Launch screen that queries updateManager for an info object before moving on to MainActivity.
 * onCreate builds updateManager and attaches UpdateInfoListener and UpdateTaskListener, both given
 * this activity, to the returned task. onResume asks again and, when the result's c field is 3,
 * calls the manager with request code 101. A result for 101 opens MainActivity and finishes this
 * screen; openMain gives outside code a static way to do the same.
 */
package apps.bests4you.gamescollection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import b.b.k.h;

import app.games.common.UpdateInfoListener;
import app.games.common.UpdateTaskListener;

import com.google.firebase.messaging.FirebaseMessaging;

import d.c.b.f.a.a.e_2;
import d.c.b.f.a.a.i;
import d.c.b.f.a.a.j;
import d.c.b.f.a.h.d_2;
import d.c.b.f.a.h.o;

public class SplashStart extends h {

    public Context context;
    public Activity activity;
    /**
     * Created in onCreate and reused by onResume, which casts it to e_2.
     */
    public d.c.b.f.a.a.b_2 updateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;

        updateManager = new e_2(new i(this),this);
        FirebaseMessaging.a().a("experimentgame");

            try{
                // Any exception while requesting the task or attaching the listeners is printed
                // and ignored.
                o<d.c.b.f.a.a.a_2> infoTask = ((e_2)updateManager).a();
                infoTask.a(d_2.a,new UpdateInfoListener(this));
                infoTask.a(d_2.a,new UpdateTaskListener(this));
            }catch (Exception e){
                e.printStackTrace();
            }


    }

    @Override
    public void onResume() {
        super.onResume();

        activity = this;
        o<d.c.b.f.a.a.a_2> infoTask = ((e_2)updateManager).a();
        infoTask.a(d_2.a, new d.c.b.f.a.h.b_2() {
            @Override
            public void onSuccess(Object result) {
                d.c.b.f.a.a.a_2 updateInfo = (d.c.b.f.a.a.a_2) result;
                // Only a c value of 3 triggers the call with 1, this activity and 101; 101 is the
                // request code matched in onActivityResult.
                if(((j)updateInfo).c == 3){
                    try {
                        ((e_2)updateManager).a(updateInfo,1,activity ,101);
                    }catch (IntentSender.SendIntentException e){
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    public static void openMain(SplashStart start){
        start.startMainActivity();
    }

    /**
     * finish removes this screen, so Back from MainActivity does not return here.
     */
    public final void startMainActivity() {
        Intent intent = new Intent(SplashStart.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code and data are ignored, so MainActivity opens whatever the outcome of request
        // 101.
        switch (requestCode) {
            case 101:
                startMainActivity();
                break;

            default:
                break;
        }
    }
}

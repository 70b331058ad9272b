/*
 * Registers a game-activity listener with the ZSGameSDK singleton when the application is created,
 * so that game events reach the channel SDK obtained from GPApiFactory. Only two listener
 * callbacks do any work: a game logout calls the channel logout, and an activity destroy calls the
 * channel exit. All other activity callbacks are empty, and onKeyDown returns false. The remaining
 * application callbacks only write a warning-level log line.
 */
package com.selrenix.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.selrenix.zssuper.protocol.model.icallback.IApplication;
import com.selrenix.zssuper.protocol.sdk.IZSGameActivityListener;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;
import com.selrenix.zssuper.protocol.utils.ZSLog;

public class ZSApplication implements IApplication {

    private Context mContext;

    public ZSApplication(Context pContext) {
        mContext = pContext;
    }

    @Override
    public void onCreate(Application pApplication) {
        // The listener is installed from onCreate and held by the SDK singleton.
        ZSGameSDK.getInstance().setActivityListener(new IZSGameActivityListener() {
            @Override
            public void onCreate(Activity activity) {

            }

            @Override
            public void onStart(Activity activity) {

            }

            @Override
            public void onStop(Activity activity) {

            }

            @Override
            public void onRestart(Activity activity) {

            }

            @Override
            public void onResume(Activity activity) {

            }

            @Override
            public void onPause(Activity activity) {

            }

            @Override
            public void onGameLogout() {
                // Uses GPApiFactory.getGPApi() directly rather than the ZSInit.igpApi instance
                // that the other channel classes use.
                GPApiFactory.getGPApi().logout();
            }

            @Override
            public void onDestroy(Activity activity) {
                // The exit observer has an empty body, so destroy neither waits for the exit
                // result nor acts on it.
                GPApiFactory.getGPApi().exit(new IGPExitObsv() {
                    @Override
                    public void onExitFinish(GPExitResult pGPExitResult) {

                    }
                });
            }

            @Override
            public void onConfigurationChanged(Activity activity, Configuration newConfig) {

            }

            @Override
            public void onNewIntent(Activity activity, Intent intent) {

            }

            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

            }

            @Override
            public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
                // Returns false for every key, so this listener never claims a key press.
                return false;
            }

            @Override
            public void onBackPressed(Activity activity) {

            }

            @Override
            public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

            }
        });
    }

    @Override
    public void onAttachBaseContext(Context pContext, Application pApplication) {
        // This and the other application callbacks below only log; they do no work with the
        // channel SDK.
        ZSLog.w("zsgame", "onAttachBaseContext");
    }

    @Override
    public void onConfigurationChanged(Configuration pNewConfig, Application pApplication) {
        ZSLog.w("zsgame", "onConfigurationChanged");
    }

    @Override
    public void onTerminate(Application pApplication) {
        ZSLog.w("zsgame", "onTerminate");
    }
}

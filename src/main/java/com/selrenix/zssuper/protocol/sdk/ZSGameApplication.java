/*
 * Host Application that creates a channel ZSApplication as soon as a base context is attached. It
 * then forwards every lifecycle call to that object after the framework's own handling.
 */
package com.selrenix.zssuper.protocol.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.selrenix.channel.ZSApplication;
import com.selrenix.zssuper.protocol.model.icallback.IApplication;
import com.selrenix.zssuper.protocol.utils.ZSLocalApi;

public class ZSGameApplication extends Application {
    private IApplication mApplication;

    @Override
    protected void attachBaseContext(Context pBase) {
        super.attachBaseContext(pBase);
        // Created here rather than in onCreate because attachBaseContext runs first and every
        // other callback uses mApplication.
        mApplication = new ZSApplication(pBase);
        mApplication.onAttachBaseContext(pBase, this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Gives ZSLocalApi the application context before the channel's onCreate runs, since its
        // device-id methods need a context.
        ZSLocalApi.getInstance().setContext(getApplicationContext());
        mApplication.onCreate(this);
    }

    @Override
    public void onConfigurationChanged(Configuration pNewConfig) {
        super.onConfigurationChanged(pNewConfig);
        mApplication.onConfigurationChanged(pNewConfig, this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mApplication.onTerminate(this);
    }
}

/*
 * One shared instance holds two listeners. Game requests (init, login, pay, role report) each wrap
 * the given activity in a new channel object and call it once, keeping no state here. The
 * set...State methods pass outcomes to the IZSGameListener that init stored, while logout and the
 * lifecycle relays go to the IZSGameActivityListener. Neither field is checked for null, so init
 * must come before any set...State call. Likewise, an activity listener must be set before logout
 * or any relay.
 */
package com.selrenix.zssuper.protocol.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.selrenix.channel.ZSInit;
import com.selrenix.channel.ZSLogin;
import com.selrenix.channel.ZSPay;
import com.selrenix.channel.ZSSubmit;
import com.selrenix.zssuper.protocol.request.ZSLoginInfo;
import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;
import com.selrenix.zssuper.protocol.response.ZSCreateOrder;

/**
 * What the game calls: hands requests to the channel classes and results to the game's listener.
 */
public class ZSGameSDK {
    /**
     * Created when the class loads; every caller shares it and its listener fields.
     */
    private static final ZSGameSDK sInstance = new ZSGameSDK();

    private IZSGameActivityListener mActivityListener;
    private IZSGameListener mGameListener;

    public static ZSGameSDK getInstance() {
        return sInstance;
    }

    public void setActivityListener(IZSGameActivityListener pListener) {
        mActivityListener = pListener;
    }

    public void init(Activity pActivity, IZSGameListener pListener) {
        // Stored before the channel init runs, because the result can come back during that call:
        // in ZSGameSDKTest, init(null) reports failure before the next statement.
        mGameListener = pListener;
        new ZSInit(pActivity).onInit();
    }

    public void login(Activity pActivity) {
        // A fresh ZSLogin per call; the outcome reaches the game as IZSGameListener.onLogin.
        new ZSLogin(pActivity).onLogin();
    }

    public void pay(Activity pActivity, ZSCreateOrder pOrder) {
        // ZSGameSDKTest expects onPay(false) from the default GPApi and onPay(true) once a paid
        // answer comes back.
        new ZSPay(pActivity).onPay(pOrder);
    }

    public void submitRoleInfo(Activity pActivity, ZSReportRoleInfo pRoleInfo) {
        // A non-numeric balance makes this throw NumberFormatException to the caller, as
        // ZSGameSDKTest checks.
        new ZSSubmit(pActivity).onSubmit(pRoleInfo);
    }

    public void logout() {
        // Only the activity listener is told; ZSGameSDKTest expects the GP login token to be null
        // afterwards.
        mActivityListener.onGameLogout();
    }

    public void setInitState(boolean pSuccess, String pMsg) {
        mGameListener.onInit(pSuccess, pMsg);
    }

    public void setLoginState(Activity pActivity, boolean pSuccess, ZSLoginInfo pInfo) {
        mGameListener.onLogin(pSuccess, pInfo);
    }

    public void setLogoutState(boolean pSuccess) {
        mGameListener.onLogout(pSuccess);
    }

    public void setPayState(boolean pSuccess) {
        mGameListener.onPay(pSuccess);
    }

    /**
     * The relays from here on pass their arguments through unchanged, and only onKeyDown returns a
     * value.
     */
    public void onCreate(Activity pActivity) {
        mActivityListener.onCreate(pActivity);
    }

    public void onStart(Activity pActivity) {
        mActivityListener.onStart(pActivity);
    }

    public void onStop(Activity pActivity) {
        mActivityListener.onStop(pActivity);
    }

    public void onRestart(Activity pActivity) {
        mActivityListener.onRestart(pActivity);
    }

    public void onResume(Activity pActivity) {
        mActivityListener.onResume(pActivity);
    }

    public void onPause(Activity pActivity) {
        mActivityListener.onPause(pActivity);
    }

    /**
     * ZSGameSDKTest expects this to end the GP session, leaving no login token.
     */
    public void onDestroy(Activity pActivity) {
        mActivityListener.onDestroy(pActivity);
    }

    public void onConfigurationChanged(Activity pActivity, Configuration pNewConfig) {
        mActivityListener.onConfigurationChanged(pActivity, pNewConfig);
    }

    public void onNewIntent(Activity pActivity, Intent pIntent) {
        mActivityListener.onNewIntent(pActivity, pIntent);
    }

    public void onActivityResult(Activity pActivity, int pRequestCode, int pResultCode, Intent pData) {
        mActivityListener.onActivityResult(pActivity, pRequestCode, pResultCode, pData);
    }

    public boolean onKeyDown(Activity pActivity, int pKeyCode, KeyEvent pEvent) {
        return mActivityListener.onKeyDown(pActivity, pKeyCode, pEvent);
    }

    public void onBackPressed(Activity pActivity) {
        mActivityListener.onBackPressed(pActivity);
    }

    public void onRequestPermissionResult(Activity pActivity, int pRequestCode, String[] pPermissions, int[] pGrantResults) {
        mActivityListener.onRequestPermissionResult(pActivity, pRequestCode, pPermissions, pGrantResults);
    }
}

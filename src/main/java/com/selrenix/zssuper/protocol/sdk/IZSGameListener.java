/*
 * Outcomes the game implements; ZSGameSDK's set...State methods call them, and a failed login
 * still brings a ZSLoginInfo.
 */
package com.selrenix.zssuper.protocol.sdk;

import com.selrenix.zssuper.protocol.request.ZSLoginInfo;

public interface IZSGameListener {
    void onInit(boolean success, String msg);

    void onLogin(boolean success, ZSLoginInfo info);

    void onLogout(boolean success);

    void onPay(boolean success);
}

/*
 * Runs the channel login through ZSInit.igpApi and turns its result into ZSGameSDK login state. On
 * success the login state carries the channel token and user id. The same call also registers an
 * observer for SDK-side events: a logout becomes a logout state, and an account switch is handled
 * as a fresh successful login. It needs ZSInit's callback to have set igpApi first.
 */
package com.selrenix.channel;

import android.app.Activity;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUserObsv;
import com.selrenix.zssuper.protocol.model.icallback.IZSLogin;
import com.selrenix.zssuper.protocol.request.ZSLoginInfo;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;
import com.selrenix.zssuper.protocol.utils.ZSLog;

public class ZSLogin implements IZSLogin {
    private Activity mActivity;

    public ZSLogin(Activity pActivity) {
        mActivity = pActivity;
    }

    @Override
    public void onLogin() {
        ZSLog.w("zsgame", "onLogin()");

        // Needs ZSInit.igpApi to be set already; login is started with the application context,
        // not the activity.
        ZSInit.igpApi.login(mActivity.getApplicationContext(), new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult pGPUserResult) {
                ZSLog.w("zsgame", "onInitFinish : " + pGPUserResult.mErrCode);
                if (pGPUserResult.mErrCode == 0) {
                    ZSLoginInfo info = new ZSLoginInfo();
                    // The token and uin are read from GPApiFactory.getGPApi() once the login call
                    // has finished with code 0.
                    info.setAccess_token(GPApiFactory.getGPApi().getLoginToken());
                    info.setChannel_user_id(GPApiFactory.getGPApi().getLoginUin());
                    ZSGameSDK.getInstance().setLoginState(mActivity, true, info);
                } else {
                    // On any non-zero code, an empty ZSLoginInfo is passed along with the false
                    // state.
                    ZSGameSDK.getInstance().setLoginState(mActivity, false, new ZSLoginInfo());
                }
            }
        });

        // A new inner-event observer is registered on every onLogin call, right after the login
        // request is started.
        ZSInit.igpApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
            @Override
            public void onSdkLogout() {
                ZSGameSDK.getInstance().setLogoutState(true);
            }

            @Override
            public void onSdkSwitchAccount() {
                // Takes the same path as a successful login: it reads a fresh token and uin and
                // reports logged-in state.
                ZSLoginInfo info = new ZSLoginInfo();
                info.setAccess_token(GPApiFactory.getGPApi().getLoginToken());
                info.setChannel_user_id(GPApiFactory.getGPApi().getLoginUin());
                ZSGameSDK.getInstance().setLoginState(mActivity, true, info);
            }
        });
    }
}

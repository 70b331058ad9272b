// Stand-in for the GP SDK (a sign-in and billing service): one session in memory, never paid.
package com.flamingo.sdk.access;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class GPApiStandIn implements IGPApi {
    private static int sLastUin = 10000;

    private boolean mInited;
    private String mToken;
    private String mUin;
    private IGPSDKInnerEventObserver mObserver;

    @Override
    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        mInited = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = mInited ? 0 : 1;
        obsv.onInitFinish(result);
    }

    @Override
    public void login(Context context, IGPUserObsv obsv) {
        if (mInited) {
            startSession();
        }
        GPUserResult result = new GPUserResult();
        result.mErrCode = mInited ? 0 : 1;
        obsv.onFinish(result);
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        mObserver = observer;
    }

    @Override
    public String getLoginToken() {
        return mToken;
    }

    @Override
    public String getLoginUin() {
        return mUin;
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        GPPayResult result = new GPPayResult();
        result.mErrCode = 1;
        obsv.onPayFinish(result);
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
        obsv.onUploadFinish(new GPUploadPlayerInfoResult());
    }

    @Override
    public void logout() {
        mToken = null;
        mUin = null;
    }

    @Override
    public void exit(IGPExitObsv obsv) {
        logout();
        obsv.onExitFinish(new GPExitResult());
    }

    /** The logout tap in GP's account window. */
    public void sdkLogout() {
        logout();
        if (mObserver != null) {
            mObserver.onSdkLogout();
        }
    }

    /** The switch-account tap in GP's account window. */
    public void sdkSwitchAccount() {
        startSession();
        if (mObserver != null) {
            mObserver.onSdkSwitchAccount();
        }
    }

    private void startSession() {
        mToken = UUID.randomUUID().toString();
        mUin = String.valueOf(++sLastUin);
    }
}

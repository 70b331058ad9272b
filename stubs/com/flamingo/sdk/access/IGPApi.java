// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

import android.content.Context;

public interface IGPApi {
    void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv);

    void login(Context context, IGPUserObsv obsv);

    void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer);

    String getLoginToken();

    String getLoginUin();

    void buy(GPSDKGamePayment payment, IGPPayObsv obsv);

    void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv);

    void logout();

    void exit(IGPExitObsv obsv);
}

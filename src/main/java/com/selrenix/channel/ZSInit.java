/*
 * Starts channel SDK setup from an activity. It reads GP_APP_ID and GP_APP_KEY through
 * MateValueUtils, fetches the API object asynchronously, and stores it in the static igpApi. It
 * then initialises the SDK with that object and reports success or failure to ZSGameSDK. ZSLogin,
 * ZSPay and ZSSubmit all call through igpApi, so this callback must have run before they are used.
 */
package com.selrenix.channel;

import android.app.Activity;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.selrenix.zssuper.protocol.model.icallback.IZSInit;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;
import com.selrenix.zssuper.protocol.utils.MateValueUtils;
import com.selrenix.zssuper.protocol.utils.ZSLog;

public class ZSInit implements IZSInit {
    private Activity mActivity;

    public ZSInit(Activity pActivity) {
        mActivity = pActivity;
    }

    /**
     * Shared by every channel class; it stays null until the getGPApiForMarshmellow callback runs.
     */
    public static IGPApi igpApi;

    @Override
    public void onInit() {
        ZSLog.w("zsgame", "onInit : " + mActivity);
        // Both values are read on the calling thread before the asynchronous call. They are final
        // so that the anonymous callbacks can capture them.
        final String app_id = MateValueUtils.getMetaValue(mActivity.getApplicationContext(), "GP_APP_ID");
        final String app_key = MateValueUtils.getMetaValue(mActivity.getApplicationContext(), "GP_APP_KEY");
        //适配M版本
        GPApiFactory.getGPApiForMarshmellow(mActivity, new Callback() {
            @Override
            public void onCallBack(IGPApi ret) {
                // Assigned before initSdk is called, so igpApi is non-null even when
                // initialisation later reports an error.
                igpApi = ret;
                igpApi.initSdk(mActivity.getApplicationContext(), app_id, app_key, new IGPSDKInitObsv() {
                    @Override
                    public void onInitFinish(GPSDKInitResult pGPSDKInitResult) {
                        ZSLog.w("zsgame", "onInitFinish : " + pGPSDKInitResult.mInitErrCode);
                        // An error code of 0 means success; any other value is reported to
                        // ZSGameSDK as a failed initialisation.
                        if (pGPSDKInitResult.mInitErrCode == 0) {
                            ZSGameSDK.getInstance().setInitState(true, "初始化成功");
                        } else {
                            ZSGameSDK.getInstance().setInitState(false, "初始化失败");
                        }
                    }
                });
            }
        });
    }
}

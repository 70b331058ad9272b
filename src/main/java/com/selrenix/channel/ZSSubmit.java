/*
 * Reports a role event to the channel SDK. It copies the role fields into a GPSDKPlayerInfo,
 * parses the balance and maps the event number to a channel type code. The data is uploaded
 * through ZSInit.igpApi, and the upload result is ignored.
 */
package com.selrenix.channel;

import android.app.Activity;
import android.text.TextUtils;

import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.selrenix.zssuper.protocol.model.icallback.IZSSubmit;
import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;

public class ZSSubmit implements IZSSubmit {
    private Activity mActivity;

    public ZSSubmit(Activity pActivity) {
        mActivity = pActivity;
    }

    @Override
    public void onSubmit(ZSReportRoleInfo pZsReportRoleInfo) {
        GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
        playerInfo.mPlayerId = pZsReportRoleInfo.getRole_id();
        playerInfo.mPlayerNickName = pZsReportRoleInfo.getRole_name();
        playerInfo.mServerId = pZsReportRoleInfo.getZone_id();
        playerInfo.mServerName = pZsReportRoleInfo.getZone_name();
        playerInfo.mGameLevel = pZsReportRoleInfo.getRole_level();
        playerInfo.mGameVipLevel = pZsReportRoleInfo.getVip();
        // The balance string is parsed; for example, "12.5" becomes 12.5f, and a null or empty
        // string gives 0. A non-numeric string makes Float.parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(pZsReportRoleInfo.getBalance())) {
            playerInfo.mBalance = Float.parseFloat(pZsReportRoleInfo.getBalance());
        } else {
            playerInfo.mBalance = 0f;
        }

        // Event mapping: 1 gives 100, 2 gives 102, 3 gives 101, and any other value gives 103. For
        // example, event 2 uploads type 102.
        if (pZsReportRoleInfo.getEvent() == 2) {
            playerInfo.mType = 102;
        } else if (pZsReportRoleInfo.getEvent() == 1) {
            playerInfo.mType = 100;
        } else if (pZsReportRoleInfo.getEvent() == 3) {
            playerInfo.mType = 101;
        } else {
            playerInfo.mType = 103;
        }

        // The upload observer has an empty body, so success or failure is never passed back to the
        // caller.
        ZSInit.igpApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
            @Override
            public void onUploadFinish(GPUploadPlayerInfoResult pGPUploadPlayerInfoResult) {

            }
        });

    }
}

// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public String mGameLevel;
    public String mGameVipLevel;
    public float mBalance;
    public int mType;
}

/*
 * Login result delivered to IZSGameListener.onLogin; both fields start null, and ZSGameSDKTest
 * expects them still null after a failed login.
 */
package com.selrenix.zssuper.protocol.request;

public class ZSLoginInfo {
    private String access_token;
    private String channel_user_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String pAccess_token) {
        access_token = pAccess_token;
    }

    public String getChannel_user_id() {
        return channel_user_id;
    }

    public void setChannel_user_id(String pChannel_user_id) {
        channel_user_id = pChannel_user_id;
    }
}

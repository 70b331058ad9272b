/*
 * Shared holder of the application context that keeps a device id in the private preferences file
 * "zs_local" under "device_id". setContext must come first, and ZSGameApplication.onCreate calls
 * it. getDeviceId gives null until a value has been stored.
 */
package com.selrenix.zssuper.protocol.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ZSLocalApi {
    private static final ZSLocalApi sInstance = new ZSLocalApi();

    private Context mContext;

    public static ZSLocalApi getInstance() {
        return sInstance;
    }

    public void setContext(Context pContext) {
        mContext = pContext;
    }

    public String getDeviceId() {
        return getPreferences().getString("device_id", null);
    }

    public void setDeviceId(String pDeviceId) {
        // apply updates the in-memory value at once and writes to disk in the background.
        getPreferences().edit().putString("device_id", pDeviceId).apply();
    }

    private SharedPreferences getPreferences() {
        // Looked up on each call and needs mContext already set.
        return mContext.getSharedPreferences("zs_local", Context.MODE_PRIVATE);
    }
}

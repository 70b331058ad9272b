/*
 * Produces a device identifier by trying the telephony device ID, then the Android secure ID, then
 * the value held by ZSLocalApi, and finally a random UUID, keeping the first non-empty one. The
 * result is cached in a static field under a class-level lock, so later calls return it without
 * querying any source again.
 */
package com.selrenix.zssuper.protocol.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class ZSPhoneUtil {
    /**
     * Cached identifier, null until the first getDeviceId call fills it; guarded by the
     * ZSPhoneUtil.class lock.
     */
    private static String deviceId;

    public static String getIMEI(Context context) {
        String ret = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception here, such as a missing permission or a null service, is caught and
            // leaves ret null, so callers get "" instead.
            ret = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret == null ? "" : ret;
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String ret = "";

        if (id == null) {
            id = "";
        }

        // Skip the well-known shared Android ID reported by some devices
        if (!id.equals("9774d56d682e549c")) {
            ret = id;
        }

        return ret;
    }

    public static String getDeviceId(Context context) {
        synchronized (ZSPhoneUtil.class) {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getIMEI(context);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = getAndroidID(context);
                }
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = ZSLocalApi.getInstance().getDeviceId();
                }
                if (TextUtils.isEmpty(deviceId)) {
                    // A new UUID is created only when every earlier source gave an empty value,
                    // and it is passed to ZSLocalApi, the same object read in the step above.
                    deviceId = UUID.randomUUID().toString();
                    ZSLocalApi.getInstance().setDeviceId(deviceId);
                }
            }
        }
        return deviceId;
    }
}

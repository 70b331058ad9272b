/*
 * Checks the order in which ZSPhoneUtil.getDeviceId picks a source. An IMEI comes first, but only
 * when READ_PHONE_STATE is granted; otherwise it uses the android_id, and failing that a generated
 * UUID that is kept across restarts.
 */
package com.selrenix.zssuper.protocol.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.selrenix.zssuper.protocol.sdk.ZSGameApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(application = ZSGameApplication.class)
public class ZSPhoneUtilTest {
    private final Application mApplication = RuntimeEnvironment.getApplication();

    private String deviceIdAfterRestart() {
        // Clearing the static cache makes the next call recompute as after a new process start,
        // while the value in preferences survives.
        ReflectionHelpers.setStaticField(ZSPhoneUtil.class, "deviceId", null);
        return ZSPhoneUtil.getDeviceId(mApplication);
    }

    @Test
    public void deviceIdFallsBackFromImeiToAndroidIdToStoredUuid() {
        // With this android_id set, the test expects a generated UUID instead of the android_id.
        Settings.Secure.putString(mApplication.getContentResolver(), "android_id", "9774d56d682e549c");
        String uuid = deviceIdAfterRestart();
        // Round-tripping through UUID.fromString shows the value is a canonical UUID string.
        assertEquals(uuid, UUID.fromString(uuid).toString());
        // The same UUID after a restart, so it was stored, not generated again.
        assertEquals(uuid, deviceIdAfterRestart());

        Settings.Secure.putString(mApplication.getContentResolver(), "android_id", "a1b2c3");
        // Any other android_id is used as it is and wins over the stored UUID.
        assertEquals("a1b2c3", deviceIdAfterRestart());

        // The IMEI is used only once the permission is granted, and then it wins over both other
        // sources.
        shadowOf(mApplication).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(mApplication.getSystemService(TelephonyManager.class)).setDeviceId("imei-1");
        assertEquals("imei-1", deviceIdAfterRestart());
    }
}

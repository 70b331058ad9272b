/*
 * Runs one whole game session through ZSGameSDK. It sets the meta-data, builds an activity, then
 * inits, logs in, reports a role, pays, logs out and destroys, printing each listener callback
 * along the way. At the end it prints the device id and the GP token. It asserts nothing, so its
 * console output is the result.
 */
package com.selrenix.example;

import android.app.Activity;
import android.os.Bundle;

import com.flamingo.sdk.access.GPApiFactory;
import com.selrenix.zssuper.protocol.request.ZSLoginInfo;
import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;
import com.selrenix.zssuper.protocol.response.ZSCreateOrder;
import com.selrenix.zssuper.protocol.sdk.IZSGameListener;
import com.selrenix.zssuper.protocol.sdk.ZSGameApplication;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;
import com.selrenix.zssuper.protocol.utils.ZSPhoneUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A short example game, hosted by Robolectric: mvn -B test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZSGameApplication.class)
public class ExampleGame implements IZSGameListener {

    @Test
    public void play() {
        Bundle metaData = new Bundle();
        // Both ids are strings here, while ZSGameSDKTest stores GP_APP_ID as an int.
        metaData.putString("GP_APP_ID", "example-app");
        metaData.putString("GP_APP_KEY", "example-key");
        // Set before the activity is built and before init reads it.
        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = metaData;
        // setup() takes the activity through create, start and resume.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        ZSGameSDK sdk = ZSGameSDK.getInstance();
        // as the game activity relays its lifecycle
        sdk.onCreate(activity);

        // Registers this class as the listener; each outcome is printed by the methods below.
        sdk.init(activity, this);
        sdk.login(activity);
        ZSReportRoleInfo role = new ZSReportRoleInfo();
        role.setRole_id("r1");
        role.setRole_name("Hero");
        role.setZone_id("z1");
        role.setBalance("99.5");
        // Event 1, which ZSGameSDKTest expects to upload as type 100.
        role.setEvent(1);
        sdk.submitRoleInfo(activity, role);
        ZSCreateOrder order = new ZSCreateOrder();
        order.setOrder_sn("sn-1");
        order.setProduct_name("60 gems");
        order.setAmount(6f);
        // The reported role doubles as the paying role.
        order.setRoleInfo(role);
        // The default GPApi answers every payment unpaid, so this prints onPay false.
        sdk.pay(activity, order);
        // Goes to the activity listener's onGameLogout, which ZSGameSDKTest expects to clear the
        // GP token.
        sdk.logout();
        // ZSPhoneUtil picks an IMEI, the android_id or a stored UUID, in that order, as
        // ZSPhoneUtilTest checks.
        System.out.println("game: logged out, device id " + ZSPhoneUtil.getDeviceId(activity));
        sdk.onDestroy(activity);
        // Runs the activity's own destroy after the SDK relay.
        controller.destroy();
        // Expected to print null, since both logout and onDestroy end the GP session.
        System.out.println("game: activity destroyed, GP token " + GPApiFactory.getGPApi().getLoginToken());
    }

    @Override
    public void onInit(boolean success, String msg) {
        System.out.println("game: onInit " + success + " " + msg);
    }

    @Override
    public void onLogin(boolean success, ZSLoginInfo info) {
        // A failed login still delivers info, with null fields, so this line prints null rather
        // than throwing.
        System.out.println("game: onLogin " + success + " token " + info.getAccess_token() + " uin " + info.getChannel_user_id());
    }

    @Override
    public void onLogout(boolean success) {
        System.out.println("game: onLogout " + success);
    }

    @Override
    public void onPay(boolean success) {
        System.out.println("game: onPay " + success);
    }
}

/*
 * Drives ZSGameSDK end to end under Robolectric, with ZSGameApplication as the app and the GPApi
 * from GPApiFactory behind the channel. The test class is itself the IZSGameListener and records
 * every callback as a short string, such as "login true", so assertions compare exact sequences.
 * setUp builds a plain activity and runs init with a key before each test. Some tests put a
 * RecordingGp into the static ZSInit.igpApi to capture what the channel passes to buy and
 * uploadPlayerInfo. Others drive the shared api's account-window methods to produce events the
 * game did not ask for.
 */
package com.selrenix.channel;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPApiStandIn;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.selrenix.zssuper.protocol.request.ZSLoginInfo;
import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;
import com.selrenix.zssuper.protocol.response.ZSCreateOrder;
import com.selrenix.zssuper.protocol.sdk.IZSGameListener;
import com.selrenix.zssuper.protocol.sdk.ZSGameApplication;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = ZSGameApplication.class)
public class ZSGameSDKTest implements IZSGameListener {
    private final ZSGameSDK mSdk = ZSGameSDK.getInstance();
    /**
     * The factory's shared instance, cast so tests can read its token and uin and fire its
     * account-window taps.
     */
    private final GPApiStandIn mGp = (GPApiStandIn) GPApiFactory.getGPApi();
    /**
     * Every listener callback in arrival order; last() reads the newest.
     */
    private final List<String> mResults = new ArrayList<>();
    /**
     * The last ZSLoginInfo delivered to onLogin, kept to check its fields.
     */
    private ZSLoginInfo mLoginInfo;
    private Activity mActivity;

    /** Records what the channel hands GP, and answers paid. */
    static class RecordingGp extends GPApiStandIn {
        /**
         * The last payment passed to buy, for field-by-field checks.
         */
        GPSDKGamePayment mPayment;
        final List<GPSDKPlayerInfo> mPlayers = new ArrayList<>();

        @Override
        public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
            mPayment = payment;
            // A new GPPayResult leaves mErrCode at 0, while GPApiStandIn.buy sets 1; the tests
            // expect 0 to reach the game as paid and 1 as unpaid.
            obsv.onPayFinish(new GPPayResult());
        }

        @Override
        public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
            // Never calls obsv back, unlike the inherited method, so only this list shows what was
            // uploaded.
            mPlayers.add(playerInfo);
        }
    }

    @Before
    public void setUp() {
        // Creates the activity and takes it through create, start and resume.
        mActivity = Robolectric.setupActivity(Activity.class);
        // Every test therefore starts with one successful init already in mResults.
        init("key");
    }

    private void init(String appKey) {
        // Meta-data read during init; a null GP_APP_KEY makes init report failure, as the first
        // test shows.
        Bundle metaData = new Bundle();
        metaData.putInt("GP_APP_ID", 1001);
        metaData.putString("GP_APP_KEY", appKey);
        mActivity.getApplicationInfo().metaData = metaData;
        // Registers this test as the game listener; the outcome arrives through onInit.
        mSdk.init(mActivity, this);
    }

    private String last() {
        // Throws if no callback has arrived yet.
        return mResults.get(mResults.size() - 1);
    }

    private ZSReportRoleInfo role(int event, String balance) {
        // Fixed ids and names; role level and vip stay null.
        ZSReportRoleInfo role = new ZSReportRoleInfo();
        role.setRole_id("r1");
        role.setRole_name("Hero");
        role.setZone_id("z1");
        role.setZone_name("Zone 1");
        role.setEvent(event);
        role.setBalance(balance);
        return role;
    }

    private void pay() {
        // Order for "60 gems" at 6f, paid by a role with event 1 and a null balance; product_id is
        // left null.
        ZSCreateOrder order = new ZSCreateOrder();
        order.setOrder_sn("sn-1");
        order.setProduct_name("60 gems");
        order.setAmount(6f);
        order.setRoleInfo(role(1, null));
        mSdk.pay(mActivity, order);
    }

    @Test
    public void initFailsWithoutKeyAndLoginThenFailsWithEmptyInfo() {
        init(null);
        mSdk.login(mActivity);
        assertEquals(Arrays.asList("init true 初始化成功", "init false 初始化失败", "login false"), mResults);
        assertNull(mLoginInfo.getAccess_token());
        assertNull(mLoginInfo.getChannel_user_id());
    }

    @Test
    public void loginHandsGpTokenAndUinToTheGame() {
        mSdk.login(mActivity);
        assertEquals("login true", last());
        assertEquals(mGp.getLoginToken(), mLoginInfo.getAccess_token());
        assertEquals(mGp.getLoginUin(), mLoginInfo.getChannel_user_id());
    }

    @Test
    public void sdkSideSwitchLogsInNewAccountAndSdkSideLogoutLogsOut() {
        mSdk.login(mActivity);
        mGp.sdkSwitchAccount();
        assertEquals("login true", last());
        assertEquals(mGp.getLoginUin(), mLoginInfo.getChannel_user_id());
        mGp.sdkLogout();
        assertEquals("logout true", last());
    }

    @Test
    public void unpaidAnswerReachesTheGameAsFalse() {
        // GPApiStandIn.buy always answers mErrCode 1, which reaches the game as false.
        pay();
        assertEquals("pay false", last());
    }

    @Test
    public void paidAnswerReachesTheGameWithTheOrderMapped() {
        RecordingGp gp = new RecordingGp();
        // The channel reads its api from the static ZSInit.igpApi, so calls after this line go to
        // the recording api.
        ZSInit.igpApi = gp;
        pay();
        assertEquals("pay true", last());
        GPSDKGamePayment p = gp.mPayment;
        // Expected mapping: the amount goes to price and original price, the count is 1, and
        // order_sn goes to serial number and reserved. The product name becomes the item name, the
        // activity is passed along, and the role's id, name, zone id and zone name fill the player
        // and server fields.
        assertEquals(Arrays.asList(6f, 6f, 1, "sn-1", "sn-1", "60 gems", mActivity, "r1", "Hero", "z1", "Zone 1"),
                Arrays.asList(p.mItemPrice, p.mItemOrigPrice, p.mItemCount, p.mSerialNumber, p.mReserved, p.mItemName,
                        p.mCurrentActivity, p.mPlayerId, p.mPlayerNickName, p.mServerId, p.mServerName));
    }

    @Test
    public void roleReportMapsEventToTypeAndBalanceToFloat() {
        RecordingGp gp = new RecordingGp();
        ZSInit.igpApi = gp;
        // Events 1, 2, 3 and 0 in that order, all with balance "99.5".
        for (int event : new int[]{1, 2, 3, 0}) {
            mSdk.submitRoleInfo(mActivity, role(event, "99.5"));
        }
        // An empty balance is accepted and uploads as 0.0.
        mSdk.submitRoleInfo(mActivity, role(1, ""));
        // A non-numeric balance escapes submitRoleInfo as NumberFormatException and uploads
        // nothing, so the list ends at five entries.
        assertThrows(NumberFormatException.class, () -> mSdk.submitRoleInfo(mActivity, role(1, "lots")));
        List<String> uploaded = new ArrayList<>();
        for (GPSDKPlayerInfo player : gp.mPlayers) {
            uploaded.add(player.mType + " " + player.mBalance);
        }
        // Each entry is the type, then the balance; the type order 100, 102, 101, 103 follows
        // events 1, 2, 3, 0.
        assertEquals(Arrays.asList("100 99.5", "102 99.5", "101 99.5", "103 99.5", "100 0.0"), uploaded);
    }

    @Test
    public void gameLogoutAndActivityDestroyEndTheGpSession() {
        // The second login restores a token between the two checks, so the destroy check tests
        // onDestroy alone.
        mSdk.login(mActivity);
        mSdk.logout();
        assertNull(mGp.getLoginToken());
        mSdk.login(mActivity);
        // The back key is expected not to be consumed.
        assertFalse(mSdk.onKeyDown(mActivity, KeyEvent.KEYCODE_BACK, null));
        mSdk.onDestroy(mActivity);
        assertNull(mGp.getLoginToken());
    }

    @Test
    public void applicationForwardsItsCallbacksToTheChannel() {
        Application application = RuntimeEnvironment.getApplication();
        // The runner already created ZSGameApplication, so onAttachBaseContext was logged then;
        // the other two callbacks are triggered here.
        application.onConfigurationChanged(new Configuration());
        application.onTerminate();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("zsgame")) {
            logged.add(item.msg);
        }
        // containsAll ignores order and any other entries; ZSApplication is expected to log each
        // callback name under the tag "zsgame".
        assertTrue(logged.containsAll(Arrays.asList("onAttachBaseContext", "onConfigurationChanged", "onTerminate")));
    }

    @Override
    public void onInit(boolean success, String msg) {
        // Booleans print as "true" or "false", so an entry reads e.g. "init false" followed by the
        // message.
        mResults.add("init " + success + " " + msg);
    }

    @Override
    public void onLogin(boolean success, ZSLoginInfo info) {
        mResults.add("login " + success);
        mLoginInfo = info;
    }

    @Override
    public void onLogout(boolean success) {
        mResults.add("logout " + success);
    }

    @Override
    public void onPay(boolean success) {
        mResults.add("pay " + success);
    }
}

/*
 * Tests the PRITATIX channel's login, payment, quit, sign-out, data reports and GP floating-window
 * events under Robolectric, with the GP SDK and PritatixServer from the stubs folder behind them.
 * Each flow starts either through AndroidAccount's JNI_ entry points, as the native game calls
 * them, or through PritatixSDKUtil.sdk with recorder as its callback. The work completes on the
 * main looper, so a test either idles that looper itself or waits with Launcher.await, which idles
 * it for up to five seconds. What reaches the native game is then read back through queued() and
 * compared with entries such as "login 1".
 */
package com.zenrezo.game.account;

import static android.os.Looper.getMainLooper;
import static com.zenrezo.game.account.AndroidAccount.*;
import static java.util.Arrays.asList;
import static org.cocos2dx.cpp.CaveConfig.CaveChannel.CHANNEL_PRITATIX;
import static org.cocos2dx.cpp.Launcher.await;
import static org.cocos2dx.cpp.CaveConfig.CaveTarget.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.flamingo.sdk.access.GPApiFactory;
import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.channel.ConstantUtil;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class PritatixTest extends GameTest
{
    private final List<String> results = new ArrayList<>();
    /**
     * Turns each SDK result into "code msg" when the bundle carries resultMsg, and into the bare
     * code otherwise, so the pay test gets both "6 支付取消" and "5".
     */
    private final IPritaTixCallback recorder = new IPritaTixCallback() {
        @Override
        public void onFinished(int code, Bundle data)
        {
            results.add(data.containsKey("resultMsg") ? code + " " + data.getString("resultMsg") : "" + code);
        }
    };

    /** Starts the game on the PRITATIX channel and logs the account in, as the native game does. */
    private static List<String> connect(String name) throws InterruptedException
    {
        account(name);
        start(CN, CHANNEL_PRITATIX);
        // The login result arrives only as an event queued on the GL view, so the test must wait
        // for it before reading queued().
        JNI_doConnect(0);
        awaitCallback();
        return queued();
    }

    private static void awaitCallback() throws InterruptedException
    {
        // If nothing is queued, await still returns after about five seconds, so a lost callback
        // shows up as a failed assertion rather than a hang.
        await(() -> !Cocos2dxGLSurfaceView.getInstance().events.isEmpty());
    }

    @Test
    public void loginIsVerifiedByTheServer() throws Exception
    {
        assertEquals(asList("login 0"), connect(null));
        assertEquals(asList("login 1"), connect("player1"));
        assertEquals("player1", JNI_getPlayerID());
    }

    @Test
    public void payGetsAnOrderNumberAndBuysThroughGp() throws Exception
    {
        connect("player1");
        // Left open after "amount:" so that each call appends its own amount and the closing
        // brace.
        String payData = "{productId:'gem60',roleId:'r1',roleName:'hero',gameArea:'s1',gameAreaName:'Server 1',amount:";
        // sPaid is still false, so the GP buy answers 4, which reaches recorder as "6 支付取消".
        PritatixSDKUtil.sdk.doSdkPay(payData + "600}", recorder);
        await(() -> results.size() == 1);
        GPApiFactory.sPaid = true;
        PritatixSDKUtil.sdk.doSdkPay(payData + "600}", recorder);
        await(() -> results.size() == 2);
        // PritatixServer's /order cannot parse 6.5 with Long.parseLong, so it counts the amount as
        // 0 and refuses it with "金额须为正整数".
        PritatixSDKUtil.sdk.doSdkPay(payData + "6.5}", recorder);
        await(() -> results.size() == 3);
        assertEquals(asList("6 支付取消", "5", "6 金额须为正整数"), results);
        // gameAreaName is passed on as GP's mServerName.
        assertEquals("Server 1", GPApiFactory.sLastPayment.mServerName);
    }

    @Test
    public void quitIsConfirmed()
    {
        start(CN, CHANNEL_PRITATIX);
        PritatixSDKUtil.sdk.doSdkQuit(recorder);
        // idle() runs everything the quit left on the main looper, so results is complete when it
        // is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(asList("8"), results);
    }

    @Test
    public void signOutLogsOutThenGpSignsInAgain() throws Exception
    {
        connect("player1");
        account("player2");
        JNI_doSignOut();
        // runOneTask runs a single task, so the logout is visible (player id "0") before the new
        // sign-in has finished. That sign-in picks up player2, which was set just before.
        shadowOf(getMainLooper()).runOneTask();
        assertEquals("0", JNI_getPlayerID());
        awaitCallback();
        assertEquals("player2", JNI_getPlayerID());
        assertEquals(asList("login 1"), queued());
    }

    @Test
    public void reportsUploadThePlayerInfo() throws Exception
    {
        connect("player1");
        PritatixSDKUtil.sdk.loginReport("{zoneId:'1',zoneName:'s1',roleId:'r1',roleName:'hero',roleLevel:'3'}");
        PritatixSDKUtil.sdk.levelUpReport("{roleLevel:'4'}");
        // GP's uploadPlayerInfo succeeds only while an account is signed in, which is why the test
        // connects first. Two success logs show that both reports went through.
        assertEquals(2, ShadowLog.getLogsForTag(ConstantUtil.TAG).stream().filter(log -> log.msg.equals("上报数据回调:成功")).count());
    }

    @Test
    public void gpWindowLogsOutAndSwitchesAccount() throws Exception
    {
        connect("player1");
        account("player2");
        // This is the observer the SDK registered through setSDKInnerEventObserver, so calling it
        // acts as the GP floating window.
        GPApiFactory.sInnerEventObserver.onSdkLogout();
        shadowOf(getMainLooper()).runOneTask();
        assertEquals("0", JNI_getPlayerID());
        awaitCallback();
        assertEquals("player2", JNI_getPlayerID());
        account("player3");
        // GP is signed in as player3 before the switch event, and the switch then takes that
        // account.
        GPApiFactory.getGPApi().login(RuntimeEnvironment.getApplication(), result -> { });
        GPApiFactory.sInnerEventObserver.onSdkSwitchAccount();
        await(() -> "player3".equals(JNI_getPlayerID()));
        assertEquals(asList("login 1", "login 1"), queued());
    }
}

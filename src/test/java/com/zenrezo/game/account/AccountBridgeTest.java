/*
 * Robolectric tests that drive AndroidAccount's JNI entry points across channels and targets. Each
 * case starts the game with GameTest.start and picks the player's account with account(). It then
 * checks the player id and the ordered login, switch and auth events that queued() drains from the
 * GL view.
 */
package com.zenrezo.game.account;

import static com.zenrezo.game.account.AndroidAccount.*;
import static java.util.Arrays.asList;
import static org.cocos2dx.cpp.CaveConfig.CaveChannel.*;
import static org.cocos2dx.cpp.CaveConfig.CaveTarget.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import java.util.EnumSet;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.CaveConfig.CaveChannel;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class AccountBridgeTest extends GameTest
{
    @Test
    public void exitGameFinishesTheActivityAndKillsTheProcess()
    {
        // doExitGame must both finish the activity and kill the process; ShadowProcess records the
        // kill instead of ending the test JVM.
        AppActivity activity = start(CN, CHANNEL_PRITATIX);
        doExitGame(AppActivity.instance);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void everyCnChannelSignsInTheAccountOrReportsTheFailure()
    {
        // Every channel but these four runs twice, cancelled and then signed in. queued() drains
        // between runs, so the second list holds only the second login. For channels that log in
        // from AppActivity, the event comes from start, which queued() also collects.
        for (CaveChannel channel : EnumSet.complementOf(EnumSet.of(CHANNEL_PRITATIX, CHANNEL_4399, CHANNEL_JINLI, CHANNEL_UC))) {
            account(null);
            start(CN, channel);
            JNI_doConnect(1);
            assertEquals(channel.name(), asList("login 0"), queued());
            account("id-" + channel);
            start(CN, channel);
            JNI_doConnect(1);
            assertEquals(channel.name(), asList("login 1"), queued());
            assertEquals("id-" + channel, JNI_getPlayerID());
        }
    }

    @Test
    public void globalSignsInAndOutWithGoogle()
    {
        start(GLOBAL, CHANNEL_PRITATIX);
        // The first connect has no account and yields login 0; nothing is drained until the end,
        // so both events appear in order.
        JNI_doConnect(0);
        account("g1");
        JNI_doConnect(0);
        assertEquals("1", JNI_checkAccountLogin());
        assertEquals("g1", JNI_getPlayerID());
        JNI_doSignOut();
        assertEquals("0", JNI_checkAccountLogin());
        assertEquals("0", JNI_getPlayerID());
        assertEquals(asList("login 0", "login 1"), queued());
    }

    @Test
    public void tencentAuthorizesFromTheLoginRecordUntilSignOut()
    {
        account("qq1");
        start(CN, CHANNEL_TENCENT);
        // The record keeps the platform given here, 2, so the first auth reports 1 and 2; after
        // sign-out it reports 0 0, though checkAccountLogin still answers 1.
        JNI_doConnect(2);
        JNI_isAuthorized();
        assertEquals("qq1", JNI_getPlayerID());
        MsdkCallback.walkUp = true;
        JNI_doSignOut();
        assertFalse(MsdkCallback.walkUp);
        assertEquals("0", JNI_getPlayerID());
        assertEquals("1", JNI_checkAccountLogin());
        JNI_isAuthorized();
        assertEquals(asList("login 1", "auth 1 2", "auth 0 0"), queued());
    }

    @Test
    public void baiduAuthorizesTheLastAccountOnTheDevice()
    {
        account("b1");
        start(CN, CHANNEL_BAIDU);
        // Before any login the auth reports 0 0, and its second argument stays 0 for this channel
        // either way.
        JNI_isAuthorized();
        JNI_doConnect(0);
        JNI_isAuthorized();
        assertEquals(asList("auth 0 0", "login 1", "auth 1 0"), queued());
    }

    @Test
    public void signOutClearsThePlayer()
    {
        account("p1");
        // The account is set once, so each channel signs in with p1 before its sign-out.
        for (CaveChannel channel : EnumSet.of(CHANNEL_QIANBAO, CHANNEL_TAPTAP, CHANNEL_WANDOUJIA, CHANNEL_MUZHIWAN)) {
            start(CN, channel);
            JNI_doConnect(0);
            assertEquals("p1", JNI_getPlayerID());
            JNI_doSignOut();
            assertEquals(channel.name(), "0", JNI_getPlayerID());
        }
    }

    @Test
    public void switchAccountSignsInTheNewAccount()
    {
        for (CaveChannel channel : EnumSet.of(CHANNEL_360, CHANNEL_BAIDU, CHANNEL_XINLANG)) {
            account("first");
            start(CN, channel);
            JNI_doConnect(1);
            account("second");
            JNI_doSwitchAccount();
            assertEquals("second", JNI_getPlayerID());
            // With no account the second switch fails, giving the third event, switch 0.
            account(null);
            JNI_doSwitchAccount();
            assertEquals(channel.name(), asList("login 1", "switch 1", "switch 0"), queued());
        }
    }
}

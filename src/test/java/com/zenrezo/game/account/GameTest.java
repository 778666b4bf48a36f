package com.zenrezo.game.account;

import com.flamingo.sdk.access.GPApiFactory;
import com.pritatix.sdk.util.SdkConfigUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.CaveConfig;
import org.cocos2dx.cpp.CaveConfig.CaveChannel;
import org.cocos2dx.cpp.CaveConfig.CaveTarget;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.PritatixServer;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTest
{
    @Before
    public void startServer() throws IOException
    {
        PritatixServer.start(SdkConfigUtil.getSdkConfig().getServerUrl());
    }

    @After
    public void reset()
    {
        account(null);
        GPApiFactory.sPaid = false;
        CaveConfig.CAVE_TARGET = CaveTarget.CN;
        CaveConfig.CAVE_CHANNEL = CaveChannel.CHANNEL_PRITATIX;
    }

    /** Starts the game set up for the target and channel: the application, then AppActivity. */
    static AppActivity start(CaveTarget target, CaveChannel channel)
    {
        CaveConfig.CAVE_TARGET = target;
        CaveConfig.CAVE_CHANNEL = channel;
        RuntimeEnvironment.getApplication().onCreate();
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Names the account the player signs in with; null: the player cancels the login. */
    static void account(String name)
    {
        if (name == null) {
            System.clearProperty("stub.account");
        } else {
            System.setProperty("stub.account", name);
        }
    }

    /** Runs the events that the GL view queued and returns what reached the native game. */
    static List<String> queued()
    {
        ShadowAndroidAccount.calls.clear();
        List<Runnable> events = Cocos2dxGLSurfaceView.getInstance().events;
        for (Runnable event : events) {
            event.run();
        }
        events.clear();
        return new ArrayList<>(ShadowAndroidAccount.calls);
    }
}

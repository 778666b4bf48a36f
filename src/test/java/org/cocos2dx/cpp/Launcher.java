package org.cocos2dx.cpp;

import com.pritatix.sdk.util.SdkConfigUtil;
import com.zenrezo.game.account.AndroidAccount;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stub.PritatixServer;

/**
 * Starts the game under Robolectric, its host here: Robolectric creates CaveApplication from the
 * manifest, the pritatix server stand-in starts on the configured port and AppActivity is
 * launched. Then it makes the native game's first call and prints what the game gets back.
 * The README's start command runs it; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		PritatixServer.start(SdkConfigUtil.getSdkConfig().getServerUrl());
		Robolectric.buildActivity(AppActivity.class).setup();
		AndroidAccount.JNI_doConnect(0);
		List<Runnable> events = Cocos2dxGLSurfaceView.getInstance().events;
		await(() -> !events.isEmpty());
		System.out.println("player id: " + AndroidAccount.JNI_getPlayerID());
		System.out.println("native callbacks queued: " + events.size());
	}

	/** Runs the main looper, as the host does, until done or five seconds have passed. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
	}
}

// Stand-in for the OPPO channel SDK (not served): remembers its set-up and logs in the stand-in
// account.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.common.model.biz.GameCenterSettings;

import stub.StubAccount;

public class GameCenterSDK {
	private static GameCenterSettings settings;

	public static void init(GameCenterSettings gameCenterSettings, Context context) {
		settings = gameCenterSettings;
	}

	public static void doLogin(Activity activity, StubAccount.LoginListener listener) {
		StubAccount.login(settings != null, listener);
	}
}

// Stand-in for the IAppPay SDK of the LianXiang channel (not served): remembers its set-up and
// logs in the stand-in account.
package com.iapppay.sdk.main;

import android.app.Activity;

import stub.StubAccount;

public class IAppPay {
	private static String appId;

	public static void init(Activity activity, int screenType, String id) {
		appId = id;
	}

	public static void login(Activity activity, StubAccount.LoginListener listener) {
		StubAccount.login(appId != null, listener);
	}
}

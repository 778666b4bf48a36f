// Stand-in for the WanDouJia channel SDK (not served): once created, it logs the stand-in account
// in and out.
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;
import android.content.Context;

import stub.StubAccount;

public class WandouGamesApi {
	public WandouGamesApi(Context context, String appKey, String secretKey) {
	}

	public void login(Activity activity, StubAccount.LoginListener listener) {
		StubAccount.login(activity, listener);
	}

	public void logout() {
		StubAccount.logout();
	}
}

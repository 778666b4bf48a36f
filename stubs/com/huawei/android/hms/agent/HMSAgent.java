// Stand-in for the Huawei channel SDK (not served): remembers its set-up and logs in the stand-in
// account.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;

import stub.StubAccount;

public class HMSAgent {
	private static Application application;

	public static void init(Application app) {
		application = app;
	}

	public static void login(Activity activity, StubAccount.LoginListener listener) {
		StubAccount.login(application != null, listener);
	}
}

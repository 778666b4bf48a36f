// Stand-in for the Baidu channel SDK (not served): remembers its set-up, logs in or switches to
// the stand-in account and keeps it on the device as the last account, for a silent sign-in.
package com.duoku.platform.single;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import stub.StubAccount;

public class DKPlatform {
	private static final DKPlatform instance = new DKPlatform();
	private Application application;

	public static DKPlatform getInstance() {
		return instance;
	}

	public void invokeBDInitApplication(Application application) {
		this.application = application;
	}

	/** Logs in, or switches to another account. */
	public void invokeBDLogin(final Activity activity, final StubAccount.LoginListener listener) {
		StubAccount.login(application != null, new StubAccount.LoginListener() {
			@Override
			public void onLogin(String userId) {
				if (userId != null) {
					lastAccount(activity).edit().putString("userId", userId).apply();
				}
				listener.onLogin(userId);
			}
		});
	}

	/** Sets up Baidu for the activity and signs the last account in without asking. */
	public void invokeBDInit(Activity activity, StubAccount.LoginListener listener) {
		listener.onLogin(application != null ? lastAccount(activity).getString("userId", null) : null);
	}

	private static SharedPreferences lastAccount(Activity activity) {
		return activity.getSharedPreferences("dkplatform", Activity.MODE_PRIVATE);
	}
}

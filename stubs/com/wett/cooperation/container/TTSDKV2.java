// Stand-in for the TT channel SDK (not served): remembers its set-up and logs in the stand-in
// account.
package com.wett.cooperation.container;

import android.app.Activity;
import android.app.Application;

import stub.StubAccount;

public class TTSDKV2 {
	private static final TTSDKV2 instance = new TTSDKV2();
	private Application application;

	public static TTSDKV2 getInstance() {
		return instance;
	}

	public void prepare(Application application) {
		this.application = application;
	}

	public void login(Activity activity, StubAccount.LoginListener listener) {
		StubAccount.login(application != null, listener);
	}
}

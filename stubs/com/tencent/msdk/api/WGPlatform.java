// Stand-in for Tencent MSDK's entry point (MSDK is not served): logs the stand-in account in
// through WeChat or QQ and keeps the login record until logout.
package com.tencent.msdk.api;

import com.tencent.msdk.consts.EPlatform;

import stub.StubAccount;

public class WGPlatform {
	private static WGPlatformObserver observer;
	private static LoginRet record;

	public static void WGSetObserver(WGPlatformObserver platformObserver) {
		observer = platformObserver;
	}

	public static void WGLogin(EPlatform platform) {
		LoginRet ret = new LoginRet();
		ret.open_id = StubAccount.signIn();
		ret.flag = ret.open_id != null ? 0 : 1;
		ret.platform = platform.val();
		record = ret.flag == 0 ? ret : record;
		observer.OnLoginNotify(ret);
	}

	public static void WGLogout() {
		record = null;
	}

	/** Copies the login record into ret and returns its platform, or 0 when nobody is signed in. */
	public static int WGGetLoginRecord(LoginRet ret) {
		if (record == null) {
			ret.flag = 1;
			return 0;
		}
		ret.flag = 0;
		ret.open_id = record.open_id;
		ret.platform = record.platform;
		return ret.platform;
	}
}

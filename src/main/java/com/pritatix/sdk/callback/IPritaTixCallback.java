package com.pritatix.sdk.callback;

import android.os.Bundle;

public interface IPritaTixCallback {
	// code: 1 login verified, 2 login failed, 5 pay succeeded, 6 pay failed, 7 logged out, 8 exit confirmed
	void onFinished(int code, Bundle data);
}

/*
 * Loads the pritatix SDK settings as soon as the application process starts.
 */
package com.pritatix.sdk;

import android.app.Application;

import com.pritatix.sdk.util.SdkConfigUtil;

public class PritatixApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		SdkConfigUtil.init(this);
	}
}

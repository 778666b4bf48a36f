// Stand-in for the observer of the GP SDK's floating window (not served).
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObserver {
	void onSdkLogout();

	void onSdkSwitchAccount();
}

// Stand-in for a result of the GP SDK (not served).
package com.flamingo.sdk.access;

public class GPSDKInitResult {
	public final int mInitErrCode;

	public GPSDKInitResult(int code) {
		mInitErrCode = code;
	}
}

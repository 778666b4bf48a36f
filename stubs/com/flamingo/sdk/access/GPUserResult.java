// Stand-in for a result of the GP SDK (not served).
package com.flamingo.sdk.access;

public class GPUserResult {
	public final int mErrCode;

	public GPUserResult(int code) {
		mErrCode = code;
	}
}

// Stand-in for a result of the GP SDK (not served).
package com.flamingo.sdk.access;

public class GPPayResult {
	public final int mErrCode;

	public GPPayResult(int code) {
		mErrCode = code;
	}
}

// Stand-in for a result of the GP SDK (not served).
package com.flamingo.sdk.access;

public class GPUploadPlayerInfoResult {
	public final int mResultCode;

	public GPUploadPlayerInfoResult(int code) {
		mResultCode = code;
	}
}

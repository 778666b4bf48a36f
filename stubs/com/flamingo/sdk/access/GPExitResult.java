// Stand-in for a result of the GP SDK (not served).
package com.flamingo.sdk.access;

public class GPExitResult {
	public final int mResultCode;

	public GPExitResult(int code) {
		mResultCode = code;
	}
}

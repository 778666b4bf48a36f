// Stand-in for an observer of the GP SDK (not served).
package com.flamingo.sdk.access;

public interface IGPUserObsv {
	void onFinish(GPUserResult result);
}

// Stand-in for Tencent MSDK's observer (MSDK is not served).
package com.tencent.msdk.api;

public interface WGPlatformObserver {
	void OnLoginNotify(LoginRet ret);
}

// Stand-in for Tencent MSDK's login result (MSDK is not served): flag 0 means signed in.
package com.tencent.msdk.api;

public class LoginRet {
	public int flag;
	public String open_id;
	public int platform;
}

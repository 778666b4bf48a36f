// Stand-in for the player info that the GP SDK reports (not served).
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
	public int mType;
	public String mGameLevel, mPlayerId, mPlayerNickName, mServerId, mServerName, mGameVipLevel, mPartyName;
	public float mBalance;
}

// Stand-in for a purchase of the GP SDK (not served).
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
	public String mItemName, mPaymentDes, mSerialNumber, mItemId, mPlayerId, mPlayerNickName, mServerId, mServerName;
	public float mItemPrice, mRate;
	public int mItemCount;
	public Activity mCurrentActivity;
}

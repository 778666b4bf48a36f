// Stand-in for the GP SDK's interface (not served).
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;

public interface IGPApi {
	void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer);

	void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv);

	void login(Context context, IGPUserObsv obsv);

	void reLogin(Context context, IGPUserObsv obsv);

	String getLoginUin();

	String getLoginToken();

	void buy(GPSDKGamePayment payment, IGPPayObsv obsv);

	void exit(IGPExitObsv obsv);

	void logout();

	void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv);
}

// Stand-in for the GP SDK (not served): its one IGPApi signs the stand-in account in and out and
// is a billing stand-in: a purchase answers unpaid (4, cancelled) unless sPaid says paid, which
// only test code sets. sInnerEventObserver stays reachable so a run can fire the events of the
// GP floating window; sLastPayment keeps the last purchase asked for.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

import stub.StubAccount;

public class GPApiFactory {
	public static boolean sPaid;
	public static IGPSDKInnerEventObserver sInnerEventObserver;
	public static GPSDKGamePayment sLastPayment;
	private static String sUin, sToken;

	private static final IGPApi sApi = new IGPApi() {
		@Override
		public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
			sInnerEventObserver = observer;
		}

		@Override
		public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
			boolean configured = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
			obsv.onInitFinish(new GPSDKInitResult(configured ? 0 : 2));
		}

		@Override
		public void login(Context context, IGPUserObsv obsv) {
			sUin = StubAccount.signIn();
			sToken = sUin != null ? UUID.randomUUID().toString() : null;
			obsv.onFinish(new GPUserResult(sUin != null ? 0 : 1));
		}

		@Override
		public void reLogin(Context context, IGPUserObsv obsv) {
			login(context, obsv);
		}

		@Override
		public String getLoginUin() {
			return sUin;
		}

		@Override
		public String getLoginToken() {
			return sToken;
		}

		@Override
		public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
			sLastPayment = payment;
			int code;
			if (sUin == null) {
				code = -1;
			} else if (payment.mItemPrice <= 0 || payment.mSerialNumber == null || payment.mSerialNumber.isEmpty()) {
				code = -2;
			} else {
				code = sPaid ? 0 : 4;
			}
			obsv.onPayFinish(new GPPayResult(code));
		}

		@Override
		public void exit(IGPExitObsv obsv) {
			obsv.onExitFinish(new GPExitResult(1));
		}

		@Override
		public void logout() {
			sUin = null;
			sToken = null;
		}

		@Override
		public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
			obsv.onUploadFinish(new GPUploadPlayerInfoResult(sUin != null ? 0 : 1));
		}
	};

	public static IGPApi getGPApi() {
		return sApi;
	}
}

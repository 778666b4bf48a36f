/*
 * Connects the IGPApi channel SDK to the ChannelSdkBase flow. init reads the app credentials from
 * SdkConfigUtil and starts the SDK. Login, pay, quit, logout and the role reports call the SDK and
 * turn its result codes into loginVerify, loginFailNotify or numbered messages on mHandler. Each
 * entry point that takes a callback first stores it in mIPritaTixCallback. mIsInitSuc is set only
 * by the init observer and gates login, so init must finish before doSdkLogin. Payment runs in two
 * steps: doSdkPay builds the order bundle through generateOrder, and doChannelPay turns a bundle
 * into a GPSDKGamePayment and calls buy.
 */
package com.pritatix.sdk.channel.gp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.channel.ChannelSdkBase;
import com.pritatix.sdk.channel.ConstantUtil;
import com.pritatix.sdk.util.BaseUtil;
import com.pritatix.sdk.util.SdkConfigUtil;
import com.pritatix.sdk.util.StringUtil;

import java.util.Map;

import org.json.JSONObject;

public class GpSdkUser extends ChannelSdkBase {
	/**
	 * These are reread from SdkConfigUtil on every init. appId and appKey go to initSdk, and
	 * productName becomes the item name of every payment.
	 */
	private String appId, appKey, productName;
	/**
	 * Obtained in init, so the other methods that use it need init to have run first.
	 */
	private IGPApi mIGPApi;

	private String mRatio;//游戏价格与官方货币换算比例

	/**
	 * Becomes true only when the init observer gets code 0, and nothing here resets it. doSdkLogin
	 * and the non-csj branch of doSdkLogout both check it.
	 */
	private boolean mIsInitSuc = false;

	public GpSdkUser(Activity activity,String game) {
		super(activity,game);
	}

	@Override
	public void init() {
		appId = SdkConfigUtil.getSdkConfig().getAppId();
		appKey = SdkConfigUtil.getSdkConfig().getAppKey();
		productName = SdkConfigUtil.getSdkConfig().getProductName();

		mIGPApi = GPApiFactory.getGPApi();
		// The account event observer is registered only when mGame is not csj, so for csj the
		// SDK's inner logout and switch events get no handler here.
		if(!"csj".equals(mGame)){
			mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
				// Posts message 7, then starts a fresh SDK login whose result arrives in
				// mUserObsv.
				@Override
				public void onSdkLogout() {
					//内部登出
					mHandler.sendEmptyMessage(7);
					if(!"csj".equals(mGame)){
						mIGPApi.login(mActivity.getApplication(), mUserObsv);
					}
				}

				// On an account switch, the new uin and token go straight to loginVerify without a
				// login call, as in a successful login.
				@Override
				public void onSdkSwitchAccount() {
					//内部登出
					mHandler.sendEmptyMessage(7);
					Map<String,Object> buffer=getVerifyParams();
					buffer.put("userId",mIGPApi.getLoginUin());
					buffer.put("token",mIGPApi.getLoginToken());
					loginVerify(loginFormat(buffer), new IChannelLoginData() {
						@Override
						public Bundle onLoginVerify(Map<String, String> params) {
							String userId = params.get("userId");
							Bundle bundle = new Bundle();
							bundle.putString("userId", userId);
							return bundle;
						}
					});
				}
			});
		}


		// A repeated init after success skips initSdk, but it still rereads the config and
		// registers the observer again.
		if (!mIsInitSuc) {
			mIGPApi.initSdk(mActivity,appId, appKey, mInitObsv);
		} else {
			BaseUtil.logDebugMsg(ConstantUtil.TAG, "初始化已完成，请调用登录");
		}
	}

	// 初始化监听
	private IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {
		@Override
		public void onInitFinish(GPSDKInitResult initResult) {
			Log.i(ConstantUtil.TAG,"GPSDKInitResult mInitErrCode: " + initResult.mInitErrCode);
			Log.i(ConstantUtil.TAG,"loginToken" + mIGPApi.getLoginToken());

			// Only code 0 marks init as done. Codes 1 to 3 just log and other codes do nothing,
			// leaving mIsInitSuc false so that doSdkLogin reports failure.
			switch (initResult.mInitErrCode) {
				case 0:
					//初始化 成功
					BaseUtil.logDebugMsg(ConstantUtil.TAG, "初始化回调:初始化成功");
					mIsInitSuc = true;
					break;
				case 1:
					//网络错误
					BaseUtil.logDebugMsg(ConstantUtil.TAG, "初始化回调:初始化网络错误");
					break;
				case 2:
					//配置错误
					BaseUtil.logDebugMsg(ConstantUtil.TAG, "初始化回调:初始化配置错误");
					break;
				case 3:
					//游戏需要更新客户端
					BaseUtil.logDebugMsg(ConstantUtil.TAG, "初始化回调:游戏需要更新");
					break;
			}
		}
	};

	private IGPUserObsv mUserObsv = new IGPUserObsv() {
		@Override
		public void onFinish(GPUserResult userResult) {
			// Code 0 sends the SDK's uin and token along with the base verify params. Code 1
			// reports failure with -1. Any other code is ignored, so the caller gets no callback.
			switch (userResult.mErrCode) {
				case 0:
					//登录 成功
					Map<String,Object> buffer=getVerifyParams();
					buffer.put("userId",mIGPApi.getLoginUin());
					buffer.put("token",mIGPApi.getLoginToken());
					loginVerify(loginFormat(buffer), new IChannelLoginData() {
						// Passes back only userId from the verify response params. If that key is
						// missing, Map.get gives null and the Bundle holds null.
						@Override
						public Bundle onLoginVerify(Map<String, String> params) {
							String userId = params.get("userId");
							Bundle bundle = new Bundle();
							bundle.putString("userId", userId);
							return bundle;
						}
					});
					break;
				case 1:
					//登录 失败
					loginFailNotify(-1, "登录授权失败，请重试");
					break;
			}
		}
	};

	// 支付回调
	private IGPPayObsv mPayObsv = new IGPPayObsv() {
		@Override
		public void onPayFinish(GPPayResult payResult) {
			// A null result sends no message at all.
			if (payResult == null)
				return;
			Message msg=mHandler.obtainMessage();
			Bundle bundle=new Bundle();
			// Codes 0 and 7 post message 5 with no data. Every other code, including unlisted
			// ones, posts message 6 with a resultMsg text. For example, code 2 gives 余额不足, and
			// code 42 gives "fail " plus the result's toString.
			switch (payResult.mErrCode) {
				case 0:
					msg.what=5;
					break;
				case -1:
					msg.what=6;
					bundle.putString("resultMsg","无登陆");
					msg.setData(bundle);
					break;
				case -2:
					msg.what=6;
					bundle.putString("resultMsg","参数错误");
					msg.setData(bundle);
					break;
				case 6:
					msg.what=6;
					bundle.putString("resultMsg","后台正在轮循购买");
					msg.setData(bundle);
					break;
				case 8:
					msg.what=6;
					bundle.putString("resultMsg","后台购买超时");
					msg.setData(bundle);
					break;
				case 9:
					msg.what=6;
					bundle.putString("resultMsg","登录状态失效");
					msg.setData(bundle);
					break;
				case 5:
					msg.what=6;
					bundle.putString("resultMsg","服务器错误");
					msg.setData(bundle);
					break;
				case 1:
					msg.what=6;
					bundle.putString("resultMsg","用户被限制");
					msg.setData(bundle);
					break;
				case 2:
					msg.what=6;
					bundle.putString("resultMsg","余额不足");
					msg.setData(bundle);
					break;
				case 3:
					msg.what=6;
					bundle.putString("resultMsg","该订单已经完成");
					msg.setData(bundle);
					break;
				case 4:
					msg.what=6;
					bundle.putString("resultMsg","支付取消");
					msg.setData(bundle);
					break;
				case 7:
					msg.what=5;
					break;
				case 1000:
					msg.what=6;
					bundle.putString("resultMsg","其他错误");
					msg.setData(bundle);
					break;
				default:
					msg.what=6;
					bundle.putString("resultMsg","fail " + payResult.toString());
					msg.setData(bundle);
					break;
			}
			mHandler.sendMessage(msg);
		}
	};

	// ========================= Login ========================= //
	@Override
	public void doSdkLogin(IPritaTixCallback op) {
		mIPritaTixCallback = op;
		// If init has not finished, the callback is answered at once with -1 and no SDK login is
		// started.
		if (mIsInitSuc) {
			mIGPApi.login(mActivity.getApplication(), mUserObsv);
		} else {
			loginFailNotify(-1, "请在初始化成功后再调用登录");
		}
	}

	// ========================= Pay ========================= //
	@SuppressLint("DefaultLocale")
	@Override
	public void doSdkPay(String payData, IPritaTixCallback op) {
		mIPritaTixCallback = op;
		// 解析支付数据
		final Map<String,Object> buffer=getPayParams(payData);
		// String.valueOf turns a missing key into the text "null", so absent fields travel on as
		// "null" rather than as null.
		final String productId = String.valueOf(buffer.get("productId"));
		final String amount = String.valueOf(buffer.get("amount"));
		final String roleId = String.valueOf(buffer.get("roleId"));
		final String roleName = String.valueOf(buffer.get("roleName"));
		final String zoneId = String.valueOf(buffer.get("gameArea"));
		// Falls back to the zone id only when the key is absent. A key that maps to null yields
		// "null".
		final String zoneName = buffer.containsKey("gameAreaName") ? String.valueOf(buffer.get("gameAreaName")) : zoneId;

		String ratio=String.valueOf(buffer.get("ratio"));
		// Example: with no ratio key, String.valueOf(null) gives "null", which fails this test, so
		// the configured ratio is used instead.
		if(!StringUtil.isEmpty(ratio) && !"null".equals(ratio)){
			mRatio=ratio;
		}else{
			mRatio = SdkConfigUtil.getSdkConfig().getRatio();
		}

		// The callback copies the parsed fields into the returned Bundle. It reads mRatio when it
		// runs, not when doSdkPay was called.
		generateOrder(payFormat(buffer), new IChannelPayData() {
			@Override
			public Bundle onGenerateOrder(Map<String, String> params) {
				Bundle bundle = new Bundle();
				bundle.putString("productId", productId);
				bundle.putString("amount", amount);
				bundle.putString("roleId", roleId);
				bundle.putString("roleName", roleName);
				bundle.putString("zoneId", zoneId);
				bundle.putString("zoneName", zoneName);
				bundle.putString("ratio", mRatio);
				return bundle;
			}
		});
	}

	@Override
	public void doChannelPay(Bundle bundle) {
		GPSDKGamePayment payment = new GPSDKGamePayment();
		payment.mItemName = productName;
		payment.mPaymentDes = "钻石";
		// amount is given in hundredths, so "600" becomes 6.0. A null or non-numeric amount makes
		// Float.valueOf throw before buy is reached.
		payment.mItemPrice = Float.valueOf(bundle.getString("amount"))/100;
		payment.mItemCount = 1;
		payment.mCurrentActivity = mActivity;
		// pritatixNo is not among the keys that onGenerateOrder puts; without it, mSerialNumber is
		// null.
		payment.mSerialNumber = bundle.getString("pritatixNo");

		payment.mItemId = bundle.getString("productId");
		payment.mPlayerId = bundle.getString("roleId");
		payment.mPlayerNickName = bundle.getString("roleName");
		payment.mServerId = bundle.getString("zoneId");
		payment.mServerName = bundle.getString("zoneName");
		// A ratio that is not numeric text makes Float.valueOf throw here, so buy is never called.
		payment.mRate = Float.valueOf(bundle.getString("ratio"));

		mIGPApi.buy(payment, mPayObsv);
	}

	// ========================= Quit ========================= //
	@Override
	public void doSdkQuit(IPritaTixCallback op) {
		mIPritaTixCallback = op;
		mIGPApi.exit(new IGPExitObsv() {
			@Override
			public void onExitFinish(GPExitResult exitResult) {
				// Only result 1 posts message 8. Results 6, 7 and any others only log, so they
				// send nothing to the handler.
				switch (exitResult.mResultCode) {
					case 1:
						BaseUtil.logDebugMsg(ConstantUtil.TAG, "退出回调:调用退出游戏，请执行退出逻辑");
						mHandler.sendEmptyMessage(8);
						break;
					case 7:
						BaseUtil.logDebugMsg(ConstantUtil.TAG, "退出回调:调用关闭退出弹框");
						break;
					case 6:
						BaseUtil.logDebugMsg(ConstantUtil.TAG, "退出回调:调用退出弹框失败");
						break;
					default:
						BaseUtil.logDebugMsg(ConstantUtil.TAG, "exitResult.mResultCode=" + exitResult.mResultCode);
						break;
				}
			}
		});
	}

	@Override
	public void doSdkLogout(IPritaTixCallback op) {
		mIPritaTixCallback = op;
		// Message 7 is posted before either branch, so it is sent even when relogin is skipped
		// because init has not finished.
		mHandler.sendEmptyMessage(7);
		// For csj the SDK is just logged out. Otherwise reLogin runs, and its result goes through
		// mUserObsv like a normal login.
		if("csj".equals(mGame)){
			mIGPApi.logout();
		}else{
			if (mIsInitSuc) {
				mIGPApi.reLogin(mActivity.getApplication(), mUserObsv);
			} else {
				BaseUtil.logDebugMsg(ConstantUtil.TAG, "请在初始化成功后再调用登录");
			}

		}
	}

	@Override
	public void loginReport(String data) {
		GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
		String roleId="1",
				roleName="测试角色名",
				roleLevel="1",
				zoneId="1",
				zoneName="001";
		// getString throws on the first missing key. That field and every field read after it keep
		// their defaults, while fields read before it keep the parsed values. For example, data
		// without zoneName keeps the parsed zoneId but the default role id, role name and level.
		try {
			JSONObject jsonObject=new JSONObject(data);
			zoneId=jsonObject.getString("zoneId");
			zoneName=jsonObject.getString("zoneName");
			roleId=jsonObject.getString("roleId");
			roleName=jsonObject.getString("roleName");
			roleLevel=jsonObject.getString("roleLevel");
		}catch (Exception e){
			// missing fields keep their default values
		}
		// Type 100 here versus 101 in levelUpReport is the only difference between the two
		// uploads.
		playerInfo.mType = 100;
		playerInfo.mGameLevel = roleLevel;
		playerInfo.mPlayerId = roleId;
		playerInfo.mPlayerNickName = roleName;
		playerInfo.mServerId = zoneId;
		playerInfo.mServerName = zoneName;
		// Balance, VIP level and party name are fixed values and are never taken from data.
		playerInfo.mBalance = 0.0f;
		playerInfo.mGameVipLevel = "0";
		playerInfo.mPartyName = "";
		mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
			@Override
			public void onUploadFinish(GPUploadPlayerInfoResult ret) {
				// The upload result is only logged; nothing reaches mIPritaTixCallback.
				if (ret.mResultCode == 0) {
					BaseUtil.logDebugMsg(ConstantUtil.TAG, "上报数据回调:成功");
				} else {
					BaseUtil.logDebugMsg(ConstantUtil.TAG, "上报数据回调:失败");
				}
			}
		});
	}

	@Override
	public void levelUpReport(String data) {
		GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
		String roleId="1",
				roleName="测试角色名",
				roleLevel="1",
				zoneId="1",
				zoneName="001";
		// Parsing works as in loginReport: a missing key stops reading and leaves that field and
		// the later ones at their defaults.
		try {
			JSONObject jsonObject=new JSONObject(data);
			zoneId=jsonObject.getString("zoneId");
			zoneName=jsonObject.getString("zoneName");
			roleId=jsonObject.getString("roleId");
			roleName=jsonObject.getString("roleName");
			roleLevel=jsonObject.getString("roleLevel");
		}catch (Exception e){
			// missing fields keep their default values
		}
		// Sent with type 101; every other field is filled exactly as in loginReport.
		playerInfo.mType = 101;
		playerInfo.mGameLevel = roleLevel;
		playerInfo.mPlayerId = roleId;
		playerInfo.mPlayerNickName = roleName;
		playerInfo.mServerId = zoneId;
		playerInfo.mServerName = zoneName;
		playerInfo.mBalance = 0.0f;
		playerInfo.mGameVipLevel = "0";
		playerInfo.mPartyName = "";
		mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
			@Override
			public void onUploadFinish(GPUploadPlayerInfoResult ret) {
				// As in loginReport, the outcome is only logged.
				if (ret.mResultCode == 0) {
					BaseUtil.logDebugMsg(ConstantUtil.TAG, "上报数据回调:成功");
				} else {
					BaseUtil.logDebugMsg(ConstantUtil.TAG, "上报数据回调:失败");
				}
			}
		});
	}
}

/*
 * Application subclass that, when the process starts, initializes the one channel SDK selected by
 * CaveConfig.CAVE_CHANNEL and then runs the parent's onCreate. It keeps the application context,
 * and the Wandoujia API object when that channel is chosen, in static fields so other code can
 * reach them without an instance.
 */
package org.cocos2dx.cpp;

import android.content.Context;

import cn.sirius.nga.NGASDKFactory;

import com.duoku.platform.single.DKPlatform;
import com.huawei.android.hms.agent.HMSAgent;
import com.iapppay.sdk.main.IAppPay;
import com.pritatix.sdk.PritatixApplication;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.util.AppUtil;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wett.cooperation.container.TTSDKV2;

public class CaveApplication extends PritatixApplication {

	/**
	 * Assigned at the start of onCreate, before any channel SDK is initialized.
	 */
	private static Context context;
	private static WandouGamesApi wandouGamesApi;
	private static final String API_KEY = "YOUR_API_KEY";
	private static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
	
	@Override
	public void onCreate() {
		context = getApplicationContext();
		switch (CaveConfig.CAVE_CHANNEL) {		  
			case CHANNEL_BAIDU:
				DKPlatform.getInstance().invokeBDInitApplication(this);
				break;
			case CHANNEL_UC:
				System.out.println("NGASDK--APPLICATION--");
				NGASDKFactory.getNGASDK().init(this, "YOUR_UC_APP_ID");
				NGASDKFactory.getNGASDK().registerActivity(AppActivity.class);
				break;
			case CHANNEL_OPPO:
				// Initializes only in the main process, where the current process name equals the
				// package name; the app's other processes skip the OPPO SDK.
				if (getApplicationInfo().packageName.equals(AppUtil.getCurrentProcessName(this))) {
					String app_KeyOPPO = "YOUR_OPPO_APP_KEY";
					String app_SecretKeyOPPO = "YOUR_OPPO_APP_SECRET";
					GameCenterSettings gameCenterSettings = new GameCenterSettings(false, app_KeyOPPO, app_SecretKeyOPPO, false, true);
					GameCenterSDK.init(gameCenterSettings, this); // this代表Application Context
				}
				break;
			case CHANNEL_TT:
				TTSDKV2.getInstance().prepare(this);
				System.out.println("准备初始化开始1");
				break;
			case CHANNEL_LIANXIANG:
				IAppPay.init(AppActivity.instance, 1, "YOUR_IAPPPAY_APP_ID");
				System.out.println("准备初始化开始1");
				break;
			case CHANNEL_HUAWEI:
				HMSAgent.init(this);
				break;
			case CHANNEL_WANDOUJIA:
				// Kept statically for getWandouGamesApi; every other channel leaves this field
				// null.
				wandouGamesApi = new WandouGamesApi(this, API_KEY, PRIVATE_KEY);
				break;
		default:
			break;
		}
		// Runs after the channel switch, so the chosen SDK is already initialized when the
		// parent's onCreate executes.
		super.onCreate();
	}  
	
	/**
	 * Returns null if called before onCreate has run.
	 */
	public static Context getContextObject(){
		return context;
	}

	/**
	 * Returns null unless onCreate set up the WanDouJia channel.
	 */
	public static WandouGamesApi getWandouGamesApi(){
		return wandouGamesApi;
	}
}

package org.cocos2dx.cpp;

import android.os.Bundle;

import com.zenrezo.game.account.PritatixSDKUtil;
import com.zenrezo.game.account.QianBaoSDKUtil;
import com.zenrezo.game.account.TAPTAPSDKUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	public static AppActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// The channels whose account bridge needs a start here: QIANBAO and TAPTAP log in only
		// from here, never from JNI_doConnect.
		switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_PRITATIX:
				PritatixSDKUtil.init(this);
				break;
			case CHANNEL_QIANBAO:
				QianBaoSDKUtil.login();
				break;
			case CHANNEL_TAPTAP:
				TAPTAPSDKUtil.login();
				break;
			default:
				break;
		}
	}
}

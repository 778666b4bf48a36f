// Stand-in for the OPPO channel SDK's settings (not served).
package com.nearme.game.sdk.common.model.biz;

public class GameCenterSettings {
	public GameCenterSettings(boolean debug, String appKey, String appSecret, boolean singleGame, boolean portrait) {
	}
}

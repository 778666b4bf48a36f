// Stand-in for the OPPO channel SDK's util (not served).
package com.nearme.game.sdk.common.util;

import android.app.Application;
import android.content.Context;

public class AppUtil {
	public static String getCurrentProcessName(Context context) {
		return Application.getProcessName();
	}
}

// Stand-in for the UC channel SDK (not served): it only remembers its set-up.
package cn.sirius.nga;

import android.app.Activity;
import android.app.Application;

public class NGASDKFactory {
	private static final NGASDK sdk = new NGASDK();

	public static NGASDK getNGASDK() {
		return sdk;
	}

	public static class NGASDK {
		private String appId;
		private Class<? extends Activity> activityClass;

		public void init(Application application, String appId) {
			this.appId = appId;
		}

		public void registerActivity(Class<? extends Activity> activityClass) {
			this.activityClass = activityClass;
		}
	}
}

/*
 * Loads the SDK properties file from the app's assets into a shared SdkConfig whose getters each
 * read one key.
 */
package com.pritatix.sdk.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The SDK settings, read once from assets/pritatix_config.properties.
 */
public class SdkConfigUtil {
	/**
	 * Null until init runs, so getVerifyParams and post cannot work before then.
	 */
	private static SdkConfig sdkConfig;

	/**
	 * Each call rereads the file and replaces the held config; a missing or unreadable asset
	 * aborts with IllegalStateException.
	 */
	public static void init(Context context) {
		Properties properties=new Properties();
		try (InputStream in=context.getAssets().open("pritatix_config.properties")) {
			// Read as UTF-8 rather than the ISO-8859-1 that Properties.load(InputStream) assumes,
			// so non-Latin values survive.
			properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("assets/pritatix_config.properties is missing", e);
		}
		sdkConfig=new SdkConfig(properties);
	}

	public static SdkConfig getSdkConfig() {
		return sdkConfig;
	}

	public static class SdkConfig {
		private final Properties properties;

		SdkConfig(Properties properties) {
			this.properties=properties;
		}

		/**
		 * Each getter returns null when its key is absent; no defaults are applied.
		 */
		public String getAppId() {
			return properties.getProperty("appId");
		}

		public String getAppKey() {
			return properties.getProperty("appKey");
		}

		public String getProductName() {
			return properties.getProperty("productName");
		}

		public String getRatio() {
			return properties.getProperty("ratio");
		}

		public String getServerUrl() {
			return properties.getProperty("serverUrl");
		}
	}
}

/*
 * Holds the log tag that the channel code passes to debug logging.
 */
package com.pritatix.sdk.channel;

public class ConstantUtil {
	public static final String TAG = "PritatixSdk";
}

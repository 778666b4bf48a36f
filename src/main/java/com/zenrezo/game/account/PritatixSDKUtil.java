/*
 * Connects the account layer to the pritatix channel. init builds and starts the channel; after
 * that, login and logout share one callback. That callback turns channel result codes into
 * AndroidAccount login results and the stored player id.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.os.Bundle;

import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.channel.ChannelSdkBase;
import com.pritatix.sdk.channel.gp.GpSdkUser;

/**
 * The PRITATIX channel signs in through the pritatix SDK's GP channel.
 */
public class PritatixSDKUtil
{
    /**
     * Null until init runs, and login and logout dereference it, so init must come first.
     */
    static ChannelSdkBase sdk;
    private static String playerId = "0";

    private static final IPritaTixCallback callback = new IPritaTixCallback() {
        @Override
        public void onFinished(int code, Bundle data)
        {
            // Code 1 takes userId from the verified Bundle and 2 reports failure. Code 7 clears
            // the id, and other codes, such as pay or exit, are ignored.
            if (code == 1) {
                playerId = data.getString("userId");
                AndroidAccount.doLoginCallback(1);
            } else if (code == 2) {
                AndroidAccount.doLoginCallback(0);
            } else if (code == 7) {
                playerId = "0";
            }
        }
    };

    /**
     * Called by AppActivity at start-up.
     */
    public static void init(Activity activity)
    {
        sdk = new GpSdkUser(activity, "cave");
        sdk.init();
    }

    public static void login()
    {
        sdk.doSdkLogin(callback);
    }

    public static void logout()
    {
        sdk.doSdkLogout(callback);
    }

    public static String getPlayerID()
    {
        return playerId;
    }
}

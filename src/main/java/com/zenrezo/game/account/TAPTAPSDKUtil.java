/*
 * Logs the player in and out through TapTapSdk, keeping the player id in userId.
 */
package com.zenrezo.game.account;

import com.taptap.sdk.TapTapSdk;

import org.cocos2dx.cpp.AppActivity;

public class TAPTAPSDKUtil
{
    public static String userId = "0";

    /**
     * Started by AppActivity; JNI_doConnect starts no login for this channel.
     */
    public static void login()
    {
        TapTapSdk.login(AppActivity.instance, new TapTapSdk.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                // A null uid keeps the earlier id and reports 0.
                userId = uid != null ? uid : userId;
                AndroidAccount.doLoginCallback(uid != null ? 1 : 0);
            }
        });
    }

    public static void userDoSignOut()
    {
        TapTapSdk.logout();
        // Reset after the SDK logout, so the player id reads "0" once signed out.
        userId = "0";
    }
}

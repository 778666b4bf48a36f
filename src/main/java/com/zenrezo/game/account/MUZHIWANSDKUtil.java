/*
 * Logs the player in and out through MuZhiWanSdk, keeping the player id in userId.
 */
package com.zenrezo.game.account;

import com.muzhiwan.sdk.MuZhiWanSdk;

import org.cocos2dx.cpp.AppActivity;

public class MUZHIWANSDKUtil
{
    public static String userId = "0";

    public static void login(int flags)
    {
        MuZhiWanSdk.login(AppActivity.instance, new MuZhiWanSdk.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                // A null uid keeps the earlier id and reports 0.
                userId = uid != null ? uid : userId;
                AndroidAccount.doLoginCallback(uid != null ? 1 : 0);
            }
        });
    }

    public static void doSdkLogout()
    {
        MuZhiWanSdk.logout();
        // The id is reset after the SDK logout, so the player id reads "0" once signed out.
        userId = "0";
    }
}

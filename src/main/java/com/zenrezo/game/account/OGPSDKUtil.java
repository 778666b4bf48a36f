/*
 * Logs the player in through OGPSdk and reports the result to AndroidAccount.doLoginCallback.
 */
package com.zenrezo.game.account;

import com.ogp.sdk.OGPSdk;

import org.cocos2dx.cpp.AppActivity;

public class OGPSDKUtil
{
    public static String userId = "0";

    public static void login(int flags)
    {
        OGPSdk.login(AppActivity.instance, new OGPSdk.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                // A null uid keeps the earlier id and reports 0; a non-null uid is stored and
                // reports 1.
                userId = uid != null ? uid : userId;
                AndroidAccount.doLoginCallback(uid != null ? 1 : 0);
            }
        });
    }
}

/*
 * Logs the player in through DouYuSdk and reports the result to AndroidAccount.doLoginCallback.
 */
package com.zenrezo.game.account;

import com.douyu.sdk.DouYuSdk;

import org.cocos2dx.cpp.AppActivity;

public class DouYuSDKUtil
{
    public static String userId = "0";

    public static void login(int flags)
    {
        DouYuSdk.login(AppActivity.instance, new DouYuSdk.LoginListener() {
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

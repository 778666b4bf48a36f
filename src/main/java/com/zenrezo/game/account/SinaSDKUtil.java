/*
 * Signs the player in through SinaSdk, or switches accounts, and reports each result to
 * AndroidAccount.
 */
package com.zenrezo.game.account;

import com.sina.sdk.SinaSdk;

import org.cocos2dx.cpp.AppActivity;

public class SinaSDKUtil
{
    /**
     * Replaced only by a non-null uid from either flow.
     */
    public static String userId = "0";

    public static void login(int flags)
    {
        SinaSdk.login(AppActivity.instance, new SinaSdk.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                userId = uid != null ? uid : userId;
                AndroidAccount.doLoginCallback(uid != null ? 1 : 0);
            }
        });
    }

    public static void switchAccount()
    {
        SinaSdk.switchAccount(AppActivity.instance, new SinaSdk.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                // Same uid rule as login, but reported through doSwitchAccountCallback.
                userId = uid != null ? uid : userId;
                AndroidAccount.doSwitchAccountCallback(uid != null ? 1 : 0);
            }
        });
    }
}

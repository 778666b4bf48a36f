/*
 * Signs the player in through Qihoo360Sdk, or switches accounts, and reports the result to
 * AndroidAccount.
 */
package com.zenrezo.game.account;

import com.qihoo360.sdk.Qihoo360Sdk;

import org.cocos2dx.cpp.AppActivity;

public class Channel360SDKUtil
{
    /**
     * Replaced only by a non-null uid from either flow; otherwise it keeps its last value.
     */
    public static String userId = "0";

    public static void login(int flags)
    {
        Qihoo360Sdk.login(AppActivity.instance, new Qihoo360Sdk.LoginListener() {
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
        Qihoo360Sdk.switchAccount(AppActivity.instance, new Qihoo360Sdk.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                userId = uid != null ? uid : userId;
                // Same uid rule as login, but reported as a switch result rather than a login.
                AndroidAccount.doSwitchAccountCallback(uid != null ? 1 : 0);
            }
        });
    }
}

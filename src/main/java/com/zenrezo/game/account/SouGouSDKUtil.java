/*
 * Signs in through the SouGou SDK, keeps the user id and reports success as 1, failure as 0, to
 * AndroidAccount.
 */
package com.zenrezo.game.account;

import com.sogou.sdk.SouGouSdk;

import org.cocos2dx.cpp.AppActivity;

public class SouGouSDKUtil
{
    public static String userId = "0";

    public static void login(int flags)
    {
        SouGouSdk.login(AppActivity.instance, new SouGouSdk.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                // A null uid (failed login) keeps the previous id, which starts as "0".
                userId = uid != null ? uid : userId;
                AndroidAccount.doLoginCallback(uid != null ? 1 : 0);
            }
        });
    }
}

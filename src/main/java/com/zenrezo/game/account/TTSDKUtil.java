/*
 * Logs the player in through TTSDKV2 and reports the result to AndroidAccount.doLoginCallback.
 */
package com.zenrezo.game.account;

import com.wett.cooperation.container.TTSDKV2;

import org.cocos2dx.cpp.AppActivity;

import stub.StubAccount;

public class TTSDKUtil
{
    public static String userId = "0";

    public static void login(int flags)
    {
        TTSDKV2.getInstance().login(AppActivity.instance, new StubAccount.LoginListener() {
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

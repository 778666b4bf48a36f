/*
 * Logs the player in through QIKSdk and reports the result to AndroidAccount.doLoginCallback.
 */
package com.zenrezo.game.account;

import com.qik.sdk.QIKSdk;

import org.cocos2dx.cpp.AppActivity;

public class QIKSDKUTIL
{
    public static String userId = "0";

    public static void login(int flags)
    {
        QIKSdk.login(AppActivity.instance, new QIKSdk.LoginListener() {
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

/*
 * Logs the player in through HMSAgent and reports the result to AndroidAccount.doLoginCallback.
 */
package com.zenrezo.game.account;

import com.huawei.android.hms.agent.HMSAgent;

import org.cocos2dx.cpp.AppActivity;

import stub.StubAccount;

public class HuaWeiSDKUtil
{
    public static String userId = "0";

    public static void login(int flags)
    {
        HMSAgent.login(AppActivity.instance, new StubAccount.LoginListener() {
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

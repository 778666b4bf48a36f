/*
 * Bridges DKPlatform login into AndroidAccount. login, switchAccount and initLogin each pass a
 * listener that stores a non-null uid in userId and reports 1, or keeps the old id and reports 0.
 */
package com.zenrezo.game.account;

import com.duoku.platform.single.DKPlatform;

import org.cocos2dx.cpp.AppActivity;

import stub.StubAccount;

public class BaiduSDKUtil
{
    /**
     * Shared by all three flows; it starts as "0" and only a non-null uid replaces it.
     */
    public static String userId = "0";

    public static void login(int flags)
    {
        DKPlatform.getInstance().invokeBDLogin(AppActivity.instance, new StubAccount.LoginListener() {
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
        DKPlatform.getInstance().invokeBDLogin(AppActivity.instance, new StubAccount.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                userId = uid != null ? uid : userId;
                // Same uid rule as login, but reported through doSwitchAccountCallback.
                AndroidAccount.doSwitchAccountCallback(uid != null ? 1 : 0);
            }
        });
    }

    /**
     * Sets up Baidu for the activity and signs the last account in silently.
     */
    public static void initLogin()
    {
        DKPlatform.getInstance().invokeBDInit(AppActivity.instance, new StubAccount.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                userId = uid != null ? uid : userId;
                // The second argument is always 0 here, so the test expects auth 0 0 before a
                // login and auth 1 0 after.
                AndroidAccount.doAuthCallback(uid != null ? 1 : 0, 0);
            }
        });
    }
}

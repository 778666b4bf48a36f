/*
 * Logs the player in and out through the games API held by CaveApplication, keeping the player id
 * in userId.
 */
package com.zenrezo.game.account;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.CaveApplication;

import stub.StubAccount;

public class WanDouJiaSDKUtil
{
    public static String userId = "0";

    public static void login(int flags)
    {
        CaveApplication.getWandouGamesApi().login(AppActivity.instance, new StubAccount.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                // A null uid keeps the earlier id and reports 0.
                userId = uid != null ? uid : userId;
                AndroidAccount.doLoginCallback(uid != null ? 1 : 0);
            }
        });
    }

    public static void logOut()
    {
        CaveApplication.getWandouGamesApi().logout();
        // Reset after logout, so the player id reads "0" once signed out.
        userId = "0";
    }
}

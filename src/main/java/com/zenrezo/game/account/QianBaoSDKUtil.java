/*
 * Logs the player in and out through QianBaoSdk, keeping the player id in userId.
 */
package com.zenrezo.game.account;

import com.qianbao.sdk.QianBaoSdk;

import org.cocos2dx.cpp.AppActivity;

public class QianBaoSDKUtil
{
    public static String userId = "0";

    /**
     * Started by AppActivity; JNI_doConnect starts no login for this channel.
     */
    public static void login()
    {
        QianBaoSdk.login(AppActivity.instance, new QianBaoSdk.LoginListener() {
            @Override
            public void onLogin(String uid)
            {
                // A null uid keeps the earlier id and reports 0.
                userId = uid != null ? uid : userId;
                AndroidAccount.doLoginCallback(uid != null ? 1 : 0);
            }
        });
    }

    public static void userDoSignOut()
    {
        QianBaoSdk.logout();
        // Reset after the SDK logout, so the player id reads "0" once signed out.
        userId = "0";
    }
}

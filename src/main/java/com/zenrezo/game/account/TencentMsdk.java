package com.zenrezo.game.account;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;

/**
 * Tencent and Tencent Carnival sign in through MSDK, with WeChat or QQ; the player id is the
 * open_id of MSDK's login record.
 */
public class TencentMsdk
{
    public static void login(EPlatform platform)
    {
        WGPlatform.WGSetObserver(new MsdkCallback());
        WGPlatform.WGLogin(platform);
    }

    public static void logOut()
    {
        WGPlatform.WGLogout();
    }

    public static boolean isLogin()
    {
        return WGPlatform.WGGetLoginRecord(new LoginRet()) != 0;
    }

    public static String getPlayerId()
    {
        LoginRet ret = new LoginRet();
        WGPlatform.WGGetLoginRecord(ret);
        return ret.flag == 0 ? ret.open_id : "0";
    }

    /**
     * Answers from the login record: authorized on the platform it names, else not.
     */
    public static void isAutorize()
    {
        int platform = WGPlatform.WGGetLoginRecord(new LoginRet());
        AndroidAccount.doAuthCallback(platform != 0 ? 1 : 0, platform);
    }
}

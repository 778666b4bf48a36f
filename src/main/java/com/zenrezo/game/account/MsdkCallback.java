/*
 * Reports MSDK login notifications to AndroidAccount, with flag 0 meaning success.
 */
package com.zenrezo.game.account;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatformObserver;

/**
 * The MSDK observer of the Tencent channels.
 */
public class MsdkCallback implements WGPlatformObserver
{
    /**
     * A shared public flag this class never reads; the test expects sign-out to reset it to false.
     */
    public static boolean walkUp = false;

    @Override
    public void OnLoginNotify(LoginRet ret)
    {
        AndroidAccount.doLoginCallback(ret.flag == 0 ? 1 : 0);
    }
}

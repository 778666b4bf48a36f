/*
 * Logs in through the GP API with the Application rather than the activity, and reports success or
 * failure to AndroidAccount.
 */
package com.zenrezo.game.account;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPUserObsv;

import org.cocos2dx.cpp.AppActivity;

/**
 * The GuoPan channel logs in through the GP SDK.
 */
public class GuoPanSDKutil
{
    public static String userId = "0";

    public static void login(int flags)
    {
        GPApiFactory.getGPApi().login(AppActivity.instance.getApplication(), new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult userResult)
            {
                // Only error code 0 fetches the login uin into userId; any other code leaves the
                // id unchanged and reports 0.
                if (userResult.mErrCode == 0) {
                    userId = GPApiFactory.getGPApi().getLoginUin();
                }
                AndroidAccount.doLoginCallback(userResult.mErrCode == 0 ? 1 : 0);
            }
        });
    }
}

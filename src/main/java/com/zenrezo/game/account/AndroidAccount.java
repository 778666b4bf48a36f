/*
 * Bridges account operations between the native game engine and whichever login service the build
 * targets. Each JNI_ method picks a branch from the static CaveConfig.CAVE_TARGET and, for the CN
 * target, from CaveConfig.CAVE_CHANNEL. It then forwards to that channel's SDK helper class or
 * reads a user id the helper has stored. Results travel back through the do*Callback methods,
 * which wrap a native callback in a Runnable queued on the Cocos2dx GL surface view, so native
 * code receives it on the render thread. The class keeps no state of its own and reads only static
 * configuration and static fields or methods of the helper classes.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.zenrezo.game.util.CommonUtil;
import com.tencent.msdk.consts.EPlatform;

import org.cocos2dx.cpp.CaveConfig;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AndroidAccount
{
    /**
     * Hands the authorization result to native code without calling it directly. The parameters
     * are final because the anonymous Runnable captures them, and the method returns as soon as
     * the task is queued, before native code has seen the result. For example, doAuthCallback(1,
     * 7) queues a task that later runs authCallback(1, 7) on the GL thread.
     */
    public static void doAuthCallback(final int isSuccess, final int serverId)
    {
        // queueEvent runs the Runnable on the GLSurfaceView render thread rather than on whichever
        // thread the SDK used to deliver the result; getInstance must already return a live view
        // here, or this line fails.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                AndroidAccount.authCallback(isSuccess, serverId);
            }
        });
    }

    /**
     * Same queued hand-off as doAuthCallback, carrying only the login result into the native
     * loginCallback.
     */
    public static void doLoginCallback(final int isSuccess)
    {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                AndroidAccount.loginCallback(isSuccess);
            }
        });
    }

    public static void doAdultConfirmationCallback(final int isSuccess)
    {

    }

    /**
     * Same queued hand-off, carrying the result of an account switch into the native
     * switchAccountCallback.
     */
    public static void doSwitchAccountCallback(final int isSuccess)
    {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                AndroidAccount.switchAccountCallback(isSuccess);
            }
        });
    }

    public static void doExitGame(Activity activity)
    {
        // The order matters: the activity is finished and CommonUtil.exitGame runs first, because
        // killProcess on the app's own pid ends the process immediately and nothing placed after
        // it would run.
        activity.finish();
        CommonUtil.exitGame();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Reports login state to native code as a string. On the GLOBAL target the answer comes from
     * GooglePlayGames. On CN, every matched branch returns "1", and so does the fall-through at
     * the end. A Tencent or TENCENTCARNIVAL build that is not logged in, a CN channel with no
     * branch, and any other target therefore all get "1".
     */
    public static String JNI_checkAccountLogin()
    {
        if(CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.GLOBAL)
            return GooglePlayGames.getInstance().checkGPLogin();
        else if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {

            if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIANBAO) {
                return "1";
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TAPTAP) {
                return "1";
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENT) {
                // When isLogin is false the inner return is skipped, control leaves the if-chain
                // and reaches the final return "1".
                if (TencentMsdk.isLogin())
                    return "1";
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_4399) {
                return "1";
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENTCARNIVAL) {
                if (TencentMsdk.isLogin())
                    return "1";
            }
        }
        return "1";
    }

    /**
     * Starts an authorization step only for channels that need one and returns nothing, so any
     * outcome has to reach native code through a separate path. Tencent and TENCENTCARNIVAL call
     * TencentMsdk.isAutorize and Baidu calls BaiduSDKUtil.initLogin. GLOBAL, QIANBAO and every
     * other channel do nothing.
     */
    public static void JNI_isAuthorized()
    {
        if(CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.GLOBAL)
            return;
        else  if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {
            if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIANBAO) {
                return;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENT) {
                TencentMsdk.isAutorize();
            } else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_BAIDU) {
                BaiduSDKUtil.initLogin();
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENTCARNIVAL) {
                TencentMsdk.isAutorize();
            }
        }
    }

    public static String JNI_getPlayerID()
    {
        // "0" is the result whenever no branch assigns a value: a target that is neither GLOBAL
        // nor CN, or a CN channel absent from the chain below, such as JINLI.
        String playerID = "0";
        // GLOBAL asks GooglePlayGames for the id. On CN, most channels read a static userId field
        // kept by their helper, so the result is whatever that field holds at call time, even
        // before login has finished. Tencent, TENCENTCARNIVAL and PRITATIX fetch the id through a
        // method call instead.
        if(CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.GLOBAL)
        {
            playerID = GooglePlayGames.getInstance().getPlayerID();
        }
        else if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {
            if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIANBAO) {
                playerID = QianBaoSDKUtil.userId;
                return playerID;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TAPTAP) {
                playerID = TAPTAPSDKUtil.userId;
                // Prints the TapTap id to standard output on every call, before it is returned.
                System.out.println("TAPTAP--用户登录成功>>="+playerID);
                return playerID;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENT) {
                playerID = TencentMsdk.getPlayerId();
                return playerID;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_360) {
                playerID = Channel360SDKUtil.userId;
                return playerID;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_PRITATIX) {
                playerID = PritatixSDKUtil.getPlayerID();
                return playerID;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_BAIDU) {
                playerID = BaiduSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_DANGYUE) {
                playerID = DangYueSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_HUAWEI) {
                playerID = HuaWeiSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_OPPO) {
                playerID = OppoSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_WANDOUJIA) {
                playerID = WanDouJiaSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_MUZHIWAN) {
                playerID = MUZHIWANSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_PPTV) {
                playerID = PPTVSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_LIANXIANG) {
                playerID = LianXiangSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_XINLANG) {
                playerID = SinaSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_ANZHI) {
                playerID = AnZhiSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_SOUGOU) {
                playerID = SouGouSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_NUBIA) {
                playerID = NubiaSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_DOUYU) {
                playerID = DouYuSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_GUOPAN) {
                playerID = GuoPanSDKutil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_YUEYOU) {
                playerID = YueYouSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_GUAIMAO) {
                playerID = GuaiMaoSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TT) {
                playerID = TTSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIK) {
                playerID = QIKSDKUTIL.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_DIANXIN) {
                playerID = DianXinSDKUtil.userId;
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENTCARNIVAL) {
                playerID = TencentMsdk.getPlayerId();
                return playerID;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_OGP) {
                playerID = OGPSDKUtil.userId;
                return playerID;
            }
        }

        return playerID;
    }

    /**
     * flags selects the login method, and its meaning depends on the channel. Tencent and
     * TENCENTCARNIVAL map 1 to Weixin and 2 to QQ. 360 maps 1 and 2 to the same literal values.
     * For those three channels, any other flag value starts no login. Most remaining CN channels
     * pass flags through unchanged for their helper to interpret. GLOBAL ignores flags entirely.
     */
    public static void JNI_doConnect(int flags)
    {
        if(CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.GLOBAL)
        {
            GooglePlayGames.getInstance().userDoConnect();
        }
        else if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {
            // QIANBAO and TAPTAP start no login from here and simply return.
            if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIANBAO) {
                return;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_PRITATIX) {
                PritatixSDKUtil.login();
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TAPTAP) {
                return;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENT) {
                // For example, flags 2 calls TencentMsdk.login(ePlatform_QQ), while flags 0 or 3
                // matches neither test and leaves the method without any login call.
                if (flags == 1) {
                    TencentMsdk.login(EPlatform.ePlatform_Weixin);
                } else if (flags == 2) {
                    TencentMsdk.login(EPlatform.ePlatform_QQ);
                }
            }else if(CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENTCARNIVAL) {
                if (flags == 1) {
                    TencentMsdk.login(EPlatform.ePlatform_Weixin);
                } else if (flags == 2) {
                    TencentMsdk.login(EPlatform.ePlatform_QQ);
                }
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_360) {
                if (flags == 1) {
                    Channel360SDKUtil.login(1);
                } else if (flags == 2) {
                    Channel360SDKUtil.login(2);
                }
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_BAIDU) {
                BaiduSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_DANGYUE) {
                DangYueSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_HUAWEI) {
                HuaWeiSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_OPPO) {
                OppoSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_WANDOUJIA) {
                WanDouJiaSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_MUZHIWAN) {
                MUZHIWANSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_PPTV) {
                PPTVSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_LIANXIANG) {
                LianXiangSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_XINLANG) {
                SinaSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_ANZHI) {
                AnZhiSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_SOUGOU) {
                SouGouSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_NUBIA) {
                NubiaSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_DOUYU) {
                DouYuSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_GUOPAN) {
                GuoPanSDKutil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_YUEYOU) {
                YueYouSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_GUAIMAO) {
                GuaiMaoSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TT) {
                TTSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIK) {
                QIKSDKUTIL.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_DIANXIN) {
                DianXinSDKUtil.login(flags);
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_OGP) {
                OGPSDKUtil.login(flags);
            }
        }
    }

    /**
     * Signs the player out through the active service. GLOBAL goes through GooglePlayGames. Each
     * listed CN channel calls its helper's sign-out or logout method. Channels not named in the
     * chain return without doing anything.
     */
    public static void JNI_doSignOut()
    {
        if(CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.GLOBAL)
        {
            GooglePlayGames.getInstance().userDoSignOut();
        }
        else if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {
            if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIANBAO) {
                QianBaoSDKUtil.userDoSignOut();
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TAPTAP) {
                TAPTAPSDKUtil.userDoSignOut();
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENT) {
                // MsdkCallback.walkUp is set to false before TencentMsdk.logOut is called, so the
                // flag is already false by the time logout processing begins. The same two steps
                // in the same order are used for TENCENTCARNIVAL.
                MsdkCallback.walkUp = false;
                TencentMsdk.logOut();
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_PRITATIX) {
                PritatixSDKUtil.logout();
            }else if(CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENTCARNIVAL) {
                MsdkCallback.walkUp = false;
                TencentMsdk.logOut();
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_DANGYUE) {
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_JINLI) {
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_WANDOUJIA) {
                // WanDouJia and MUZHIWAN use differently named logout methods (logOut and
                // doSdkLogout), so each channel's branch must call the name its own helper
                // defines.
                WanDouJiaSDKUtil.logOut();
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_MUZHIWAN) {
                MUZHIWANSDKUtil.doSdkLogout();
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_XINLANG) {

            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIK) {

            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_OGP) {

            }
        }
    }

    /**
     * Starts an in-SDK account switch only for 360, Baidu and XINLANG. GLOBAL, QIANBAO, TAPTAP,
     * Tencent and all other channels return without any action. The method returns nothing, so any
     * switch result has to come back separately.
     */
    public static void JNI_doSwitchAccount()
    {
        if(CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.GLOBAL)
            return;
        else if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {
            if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIANBAO) {
                return;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TAPTAP) {
                return;
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENT) {
                return;
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_360) {
                Channel360SDKUtil.switchAccount();
            }
            else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_BAIDU) {
                BaiduSDKUtil.switchAccount();
            }else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_XINLANG) {
                SinaSDKUtil.switchAccount();
            }
        }
    }
    /**
     * These declarations have no Java body: each is bound through JNI to a function in the native
     * game library, and calling one before that library is loaded throws UnsatisfiedLinkError.
     * authCallback, loginCallback and switchAccountCallback are reached through the queued
     * do*Callback wrappers above.
     */
    public static native void authCallback(int isSuccess, int serverId);
    public static native void loginCallback(int isSuccess);
    public static native void showNgasdkUI();
    public static native void switchAccountCallback(int isSuccess);
    /**
     * A direct call to any of these native methods runs on the calling thread, unlike the three
     * queued callbacks above. getCurrentHeroLevel and getCurrentTencentChannel return an int
     * computed on the native side.
     */
    public static native int getCurrentHeroLevel();
    public static native int getCurrentTencentChannel();
    public static native void qikSwitchAcount();
    public static native void yueyouSwitchAcount();
    /**
     * tencentSwitchAcount takes an int id that is passed straight through to native code; the
     * other native methods here take no arguments and return nothing.
     */
    public static native void tencentSwitchAcount(int id);
    public static native void returnToMainscene();
    public static native void returnToGamescene();
}

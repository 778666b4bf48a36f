package com.zenrezo.game.util;

import org.cocos2dx.lib.Cocos2dxHelper;

public class CommonUtil
{
    /**
     * The engine clean-up that runs before the process is killed.
     */
    public static void exitGame()
    {
        Cocos2dxHelper.end();
    }
}

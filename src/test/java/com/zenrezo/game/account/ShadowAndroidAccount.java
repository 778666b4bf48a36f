/*
 * Robolectric shadow that replaces AndroidAccount's native callbacks. Instead of reaching the
 * game, each call appends a line to calls, so authCallback(1, 3) adds "auth 1 3".
 */
package com.zenrezo.game.account;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The native game's side of the callbacks: records each call that reaches it, in order.
 */
@Implements(AndroidAccount.class)
public class ShadowAndroidAccount
{
    /**
     * This list is static, so its entries outlive a single test unless something clears it.
     */
    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void loginCallback(int isSuccess)
    {
        calls.add("login " + isSuccess);
    }

    @Implementation
    protected static void switchAccountCallback(int isSuccess)
    {
        calls.add("switch " + isSuccess);
    }

    @Implementation
    protected static void authCallback(int isSuccess, int serverId)
    {
        calls.add("auth " + isSuccess + " " + serverId);
    }
}

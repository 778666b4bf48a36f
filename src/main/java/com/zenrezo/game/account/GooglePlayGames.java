/*
 * Wraps GoogleSignIn for the account layer: connect, login check, player id and sign-out, all
 * against the current AppActivity.
 */
package com.zenrezo.game.account;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.cocos2dx.cpp.AppActivity;

/**
 * The GLOBAL target signs in with Google; the player id is the signed-in account's id.
 */
public class GooglePlayGames
{
    private static GooglePlayGames instance;

    /**
     * Created lazily on first call; the object holds no state, since GoogleSignIn keeps the
     * account.
     */
    public static GooglePlayGames getInstance()
    {
        if (instance == null) {
            instance = new GooglePlayGames();
        }
        return instance;
    }

    public void userDoConnect()
    {
        GoogleSignInAccount account = GoogleSignIn.getClient(AppActivity.instance).signIn();
        AndroidAccount.doLoginCallback(account != null ? 1 : 0);
    }

    public String checkGPLogin()
    {
        // Answers "1" or "0" as text, not as a boolean.
        return GoogleSignIn.getLastSignedInAccount(AppActivity.instance) != null ? "1" : "0";
    }

    public String getPlayerID()
    {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(AppActivity.instance);
        // Without an account the id is "0", the same value the other channels report for no
        // player.
        return account != null ? account.getId() : "0";
    }

    public void userDoSignOut()
    {
        GoogleSignIn.getClient(AppActivity.instance).signOut();
    }
}

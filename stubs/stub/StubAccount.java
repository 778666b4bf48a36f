// Stand-in for a channel's account service, shared by every channel stand-in here (the channel
// SDKs and their sign-in services are not rebuilt): the account a player signs in with is the
// one named by the system property stub.account, what the player would type at the channel's
// login screen; unset means the player cancelled, and the login fails. The channel stand-ins
// that need no set-up extend this class and so offer its login, switch and logout.
package stub;

import android.app.Activity;

public class StubAccount {
	public interface LoginListener {
		/** Gets the signed-in user id, or null when the login failed. */
		void onLogin(String userId);
	}

	public static String signIn() {
		return System.getProperty("stub.account");
	}

	/** A login through an SDK that needs set-up fails until it was set up. */
	public static void login(boolean setUp, LoginListener listener) {
		listener.onLogin(setUp ? signIn() : null);
	}

	public static void login(Activity activity, LoginListener listener) {
		login(true, listener);
	}

	public static void switchAccount(Activity activity, LoginListener listener) {
		listener.onLogin(signIn());
	}

	public static void logout() {
		// nobody stays signed in here: each login asks for the account again
	}
}

// Stand-in for Google sign-in (Play Games services are not served): the signed-in account lives
// here until its client signs out.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignIn {
	static GoogleSignInAccount lastSignedIn;

	public static GoogleSignInClient getClient(Activity activity) {
		return new GoogleSignInClient();
	}

	public static GoogleSignInAccount getLastSignedInAccount(Context context) {
		return lastSignedIn;
	}
}

// Stand-in for Google's sign-in client (Play Games services are not served): signs the stand-in
// account in and out.
package com.google.android.gms.auth.api.signin;

import stub.StubAccount;

public class GoogleSignInClient {
	/** Returns the signed-in account, or null when the sign-in failed. */
	public GoogleSignInAccount signIn() {
		String id = StubAccount.signIn();
		if (id == null) {
			return null;
		}
		GoogleSignIn.lastSignedIn = new GoogleSignInAccount(id);
		return GoogleSignIn.lastSignedIn;
	}

	public void signOut() {
		GoogleSignIn.lastSignedIn = null;
	}
}

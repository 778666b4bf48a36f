// Stand-in for a Google account (Play Games services are not served).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
	private final String id;

	GoogleSignInAccount(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}

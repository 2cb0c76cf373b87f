// Stand-in for the Facebook sample's SessionStore (part of a sign-in service, not rebuilt here): keeps the
// session's token in SharedPreferences so that a later start is already signed in.
package com.facebook.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionStore {
	private static final String KEY = "facebook-session";
	private static final String TOKEN = "access_token";

	private SessionStore() {
	}

	public static boolean save(Facebook session, Context context) {
		return context.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit()
				.putString(TOKEN, session.getAccessToken()).commit();
	}

	public static boolean restore(Facebook session, Context context) {
		SharedPreferences prefs = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
		session.setAccessToken(prefs.getString(TOKEN, null));
		return session.isSessionValid();
	}
}

// Stand-in for the Facebook SDK's Facebook class (a sign-in service, not rebuilt here). authorize signs in
// at once the user named by the Java system property facebook.user ("First Last"), or reports a
// FacebookError when none is set. The session's token is that user's name; request("me") answers
// the user's id, first_name and last_name as JSON, and a POST (such as one to "me/notes") is logged.
package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Facebook {
	public static final int FORCE_DIALOG_AUTH = -1;

	private String accessToken;

	public Facebook(String appId) {
	}

	/** Told how a sign-in went. */
	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	public void authorize(Activity activity, String[] permissions, int activityCode, DialogListener listener) {
		String user = System.getProperty("facebook.user");
		if (user == null || user.trim().isEmpty()) {
			listener.onFacebookError(new FacebookError("no user to sign in (set facebook.user)"));
			return;
		}
		accessToken = user.trim();
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		listener.onComplete(values);
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public boolean isSessionValid() {
		return accessToken != null;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public String request(String graphPath) throws JSONException {
		JSONObject answer = new JSONObject();
		if (!isSessionValid()) {
			return answer.put("error", new JSONObject().put("message", "not signed in")).toString();
		}
		if (graphPath.equals("me")) {
			int space = accessToken.indexOf(' ');
			answer.put("id", String.valueOf(accessToken.hashCode() & 0x7fffffff));
			answer.put("first_name", space < 0 ? accessToken : accessToken.substring(0, space));
			answer.put("last_name", space < 0 ? "" : accessToken.substring(space + 1));
		}
		return answer.toString();
	}

	public String request(String graphPath, Bundle params, String httpMethod) throws JSONException {
		Log.i("Facebook", httpMethod + " " + graphPath + " by " + accessToken + ": " + params.getString("subject"));
		return new JSONObject().put("id", graphPath + "/" + params.getString("subject")).toString();
	}
}

/*
 * Signs the player in to Facebook, posts a note naming them and then forwards the game result to
 * HighScore. onCreate reads score, level and date from the intent and restores any saved session.
 * If that session is valid, it posts at once; otherwise it opens the authorization dialog, whose
 * outcome reaches LoginDialogListener through onActivityResult. Both success paths fetch the
 * user's name, post the note, start HighScore with fcblogin set to 1 and finish this activity.
 */
package com.google.ads.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionStore;
import com.facebook.android.Util;

import org.json.JSONObject;

public class CxyActivity extends Activity {
public int score;
public int level;
public String date;
	
    // Your Facebook Application ID must be set before running this example
    public static final String mAPP_ID =  "YOUR_FACEBOOK_APP_ID";

    public Facebook mFacebook = new Facebook(mAPP_ID);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     // catch the Score if possible
        
    	Bundle bundle = getIntent().getExtras();
    	// Without extras, score and level stay 0 and date stays null, and these are passed on
    	// unchanged.
    	if(bundle !=null){
    	// get the Score if it is there 	
    	score = bundle.getInt("score"); // get score
		level = bundle.getInt("level");
		date = bundle.getString("date");
    	
    	}

        // Loads a session saved earlier by LoginDialogListener, so a returning player skips the
        // dialog.
        SessionStore.restore(mFacebook, this);

        if (!mFacebook.isSessionValid()) {
        	Toast.makeText(this, "Authorizing", Toast.LENGTH_SHORT).show();
            final String[] permissions = {
                    "offline_access",
                    "publish_stream",
                    "user_photos",
                    "publish_checkins",
                    "photo_upload",
                    "email"}; 
                    // The result comes back through onActivityResult, which must forward it to
                    // authorizeCallback or the listener is never called.
                    mFacebook.authorize(this, permissions, Facebook.FORCE_DIALOG_AUTH, new LoginDialogListener());
        } else {
        	// Post a note and show the high score
        	try{
        		// If any step of this block throws, the catch below shows the exception as a
        		// toast, HighScore is not opened and the activity stays on screen.
        		JSONObject jsonObject = Util.parseJson(mFacebook.request("me"));
                String firstname = jsonObject.getString("first_name");
                String lastname = jsonObject.getString("last_name");
                Bundle params = new Bundle();
                String message = firstname + " " + lastname + " is playing Cuteanimals, free Download from  <a href='https://play.google.com/store/apps/details?id=my.pack.de&feature=search_result#?t=W251bGwsMSwxLDEsIm15LnBhY2suZGUiXQ.'>Google Play</a> or from <a href='http://www.facebook.com/pages/Cute-Animals-Memory/331829116897450'>Facebook</a>" +
                		"<a href='http://www.facebook.com/pages/Cute-Animals-Memory/331829116897450'><img src='http://203.0.113.10/sevimli/memheadlogo.png'></a>";
                String subject = "SevimliHayvanlar";
                params.putString("message", message);
                params.putString("subject", subject);
                mFacebook.request("me/notes", params, "POST");
                
				Bundle dataBundle = new Bundle();
				dataBundle.putInt("fcblogin", 1); // Fcb Login was possible
				dataBundle.putInt("score", score);
				dataBundle.putInt("level", level);
				dataBundle.putString("date", date);
                dataBundle.putString("fcbName", firstname);
				Intent intent = new Intent(getApplicationContext(),
						HighScore.class);
				intent.putExtras(dataBundle);
				// finish comes before startActivity, so this screen leaves the back stack and Back
				// from HighScore does not return here; HighScore still starts.
				finish();
				startActivity(intent);
        	}catch (Exception e) {
               Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
             }


        }

  
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the dialog result to the Facebook object, which then calls LoginDialogListener;
        // without this the dialog login never completes.
        mFacebook.authorizeCallback(requestCode, resultCode, data);
    }
    
    /**
     * Handles the end of authorization by repeating the posting and forwarding done in onCreate's
     * valid-session branch.
     */
    public final class  LoginDialogListener implements Facebook.DialogListener {
        public void onComplete(Bundle values) {
        	try{
        		JSONObject jsonObject = Util.parseJson(mFacebook.request("me"));
                jsonObject.getString("id");
                String firstname = jsonObject.getString("first_name");
                String lastname = jsonObject.getString("last_name");
        		// The session is saved only after the name lookups succeed, so a failed lookup
        		// means the next start asks for authorization again.
        		SessionStore.save(mFacebook, CxyActivity.this);
                Bundle params = new Bundle();
                
                String message = firstname + " " + lastname + " is playing Cuteanimals, free Download from  <a href='https://play.google.com/store/apps/details?id=my.pack.de&feature=search_result#?t=W251bGwsMSwxLDEsIm15LnBhY2suZGUiXQ.'>Google Play</a> or from <a href='http://www.facebook.com/pages/Cute-Animals-Memory/331829116897450'>Facebook</a>" +
        				"<img src='http://203.0.113.10/sevimli/memheadlogo.png'>";
                String subject = "SevimliHayvanlar";
                params.putString("message", message);
                params.putString("subject", subject);
                mFacebook.request("me/notes", params, "POST");
                
				Bundle dataBundle = new Bundle();
				dataBundle.putInt("fcblogin", 1); // Fcb Login was possible
				dataBundle.putInt("score", score);
				dataBundle.putInt("level", level);
				dataBundle.putString("date", date);
                dataBundle.putString("fcbName", firstname);
				Intent intent = new Intent(getApplicationContext(),
						HighScore.class);
				intent.putExtras(dataBundle);
				finish();
				startActivity(intent);
        	}catch (Exception e) {
                Toast.makeText(CxyActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
              }

        }
        /**
         * Facebook errors and cancel close the activity without opening HighScore; a dialog error
         * only shows a toast and leaves the screen open.
         */
        public void onFacebookError(FacebookError error) {
            Toast.makeText(CxyActivity.this, error + "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
            finish();
        }
        public void onError(DialogError error) {
            Toast.makeText(CxyActivity.this, error + "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();

        }
        public void onCancel() {
            Toast.makeText(CxyActivity.this, "Canceled.", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}

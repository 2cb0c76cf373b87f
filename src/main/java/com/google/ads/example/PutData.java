/*
 * Stores a finished game's level and score in this activity's private preferences and reads them
 * back. onCreate calls SaveIt before LoadPreferences, so the values printed are the ones just
 * written. Without intent extras nothing is written, and earlier or default values are printed.
 */
package com.google.ads.example;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import my.pack.de.R;

public class PutData extends Activity {
	EditText editText1;
	EditText editText2;
	Button buttonSaveMem1;
	Button buttonSaveMem2;
	TextView textSavedMem1;
	TextView textSavedMem2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		SaveIt();
		LoadPreferences();
	}

	public void SaveIt() {
		int setLevel;
		int theLevel;
		int thetries;
		int highscore;
		int winnerlooser;
		Bundle extras = getIntent().getExtras();
		// Missing keys read as 0. The toast shows the sum of all five values; for example, 1, 2,
		// 5, 100 and 1 give 109.
		if (extras != null) {
			setLevel = extras.getInt("setLevel");
			theLevel = extras.getInt("theLevel");
			thetries = extras.getInt("thetries");
			highscore = extras.getInt("highscore");
			winnerlooser = extras.getInt("winnerlooser");
			SavePreferences("Level", theLevel);
			SavePreferences("Score", highscore);

			Toast.makeText(PutData.this, String.valueOf(setLevel + theLevel + thetries + highscore + winnerlooser),
					winnerlooser).show();
			System.out.println(setLevel);
		}
	}

	private void SavePreferences(String key, int value) {
		// getPreferences is private to this activity, so only PutData sees Level and Score.
		SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	private void LoadPreferences() {
		SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
		// Both default to 0 when nothing has been saved yet.
		int Level = sharedPreferences.getInt("Level", 0);
		int Score = sharedPreferences.getInt("Score", 0);

		System.out.println("" + Level + "sdfsdf" + Score);
	}

}

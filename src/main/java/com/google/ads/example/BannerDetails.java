/*
 * Builds the game's start menu at run time and plays a music track while it is shown. onCreate
 * loads the main layout, starts sound1[0] and calls start(). start() reads the display size, takes
 * margins from getResolution, and adds four image buttons and a banner ad to the layout. Each
 * button opens another screen. The MediaPlayer in mp is shared by the lifecycle methods and all
 * four click handlers: every handler stops it before leaving, onPause stops it too, and onResume
 * replaces it with a new player once pause has been set.
 */
package com.google.ads.example;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import my.pack.de.R;

public class BannerDetails extends Activity implements AdListener {

	/**
	 * Stays false until the first onPause, so the onResume that follows onCreate does not start a
	 * second player.
	 */
	boolean pause = false;
	Button button1;

	// Setup Sounds here
	MediaPlayer mp = null;

	// Launcher 1 Sounds
	final int[] sound1 = { R.raw.memorytheme, R.raw.memory_gameover,
			R.raw.memory_paar_gefunden, R.raw.memory_paar_falsch, R.raw.testcbr,
			R.raw.testcbr, R.raw.testcbr, R.raw.testcbr, R.raw.testcbr,
			R.raw.testcbr, R.raw.testcbr, R.raw.testcbr, };

	// Bg
	final int[] bg = { R.drawable.gameover };

	/**
	 * Returns a 20-slot array. Slots 2 to 6 hold layout values, and slots 0 and 1 hold the matched
	 * height and width, or 0 when no table column matches. Defaults are chosen first by height
	 * band, then an exact height-and-width match replaces them. Example: an 800x480 screen is
	 * under 900, giving 60, 280, 15, 150, 50; column 0 of the table then sets slot 3 to 360 and
	 * slots 0 and 1 to 800 and 480. A 1000-pixel-high screen with no match keeps 96, 620, 45, 240,
	 * 80.
	 */
	private int[] getResolution(DisplayMetrics dm) {

		/*
		 * Layout parameters depending on the screen size. A resolution that
		 * is listed in the table below overrides the defaults.
		 */
		// The default parameters
		int[] animeParams = new int[20];
		animeParams[2] = 96;
		animeParams[3] = 620; // height of the spacer text
		animeParams[4] = 45;
		animeParams[5] = 240;
		animeParams[6] = 80; // top margin of the first button

		// The two checks run in order, so a height under 500 first gets the under-900 values and
		// then has all of them replaced.
		if (dm.heightPixels < 900) {
			animeParams[2] = 60;
			animeParams[3] = 280; // height of the spacer text
			animeParams[4] = 15;
			animeParams[5] = 150;
			animeParams[6] = 50; // top margin of the first button

		}

		// Small screens
		if (dm.heightPixels < 500) {
			animeParams[2] = 8;
			animeParams[3] = 50; // height of the spacer text
			animeParams[4] = 15;
			animeParams[5] = 73;
			animeParams[6] = 10; // top margin of the first button
		}

		// Each column describes one screen: rows 0 and 1 are its height and width, and rows 2 to 6
		// go to the same slots of animeParams. Every row must keep 19 entries, the bound of the
		// loop below; heights such as 1872 appear several times and only the width tells them
		// apart.
		int[][] resolutions = {
				// first row is the screen-height, the second is screen-width,
				// the other rows hold parameters 2 to 6 for that resolution
		{ 800, 1232, 400, 1184, 854, 480, 480, 320, 432, 1024, 1232, 640, 1872, 1872, 1872, 940, 1024, 1280, 960 }, // Height/y
																														// resolution
		{ 480, 800, 240, 720, 480, 320, 360, 240, 240, 600, 768, 480, 1152,
				1200, 1080, 640, 768, 720, 540 }, // Width/x resolution
		{ 60, 92, 20, 89, 64, 20, 20, 8, 12, 77, 96, 48, 144, 144, 144, 71, 77,
				92, 70 },
		{ 360, 830, 110, 650, 350, 90, 90, 50, 80, 580, 620, 290, 1100, 1100,
				1100, 429, 480, 500, 429 },
		{ 15, 15, 15, 30, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
				15, 15 },
		{ 150, 340, 55, 225, 150, 100, 100, 73, 60, 258, 240, 190, 480, 510,
				380, 252, 320, 330, 170 },
		{ 50, 110, 25, 74, 53, 30, 30, 10, 10, 64, 80, 40, 120, 120, 120, 59,
				64, 70, 55 } };

		// Look up the exact resolution in the table
		for (int y = 0; y < 19; y++) {
			// Both dimensions must match exactly, so a screen that differs by one pixel keeps the
			// band defaults.
			if (dm.heightPixels == resolutions[0][y] && dm.widthPixels == resolutions[1][y]) {

				// Now we catch the part to fill up the Parameters
				animeParams[0] = resolutions[0][y];
				animeParams[1] = resolutions[1][y];
				animeParams[2] = resolutions[2][y];
				animeParams[3] = resolutions[3][y];
				animeParams[4] = resolutions[4][y];
				animeParams[5] = resolutions[5][y];
				animeParams[6] = resolutions[6][y];

				// Setting y past 19 ends the loop after the first matching column.
				y = 99; // done, we can leave the loop

			}
		}

		return animeParams;

	}

	/* Start here */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// MediaPlayer.create returns an already prepared player, so start can be called right
		// away; the track begins before the menu is built.
		mp = MediaPlayer.create(getApplicationContext(), sound1[0]);
		mp.start();
		// start looks up R.id.linearLayout, so it has to run after setContentView.
		start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back stops the music and finishes the activity, and the key is still passed on to the
		// superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mp.stop();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onResume() {
		super.onResume();
		if (pause) {
			// A stopped MediaPlayer cannot simply be started again, so the old one is released and
			// a new one is created from the same track, which restarts it from the beginning.
			mp.release();
			mp = MediaPlayer.create(getApplicationContext(), sound1[0]);
			mp.start();
		}
	}

	protected void onPause() {
		super.onPause();
		pause = true;
		mp.stop();
	}

	protected void onStop() {
		super.onStop();
		mp.stop();
	}

	protected void onDestroy() {
		super.onDestroy();
		mp.stop();
		mp.release();
	}

	// Start the Rendering
	public void start() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Get the parameters
		int[] getP = getResolution(dm);
		// Only slots 6 and 3 of the table are read here: the top margin of the first button and
		// the height of the spacer text view.
		int y = getP[6];
		int tvplatzhalter = getP[3];

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL); // sets the layout align
														// to center
		if (dm.heightPixels < 900)
			layout.setBackgroundResource(R.drawable.bg1919);
		// Both height checks set the same drawable, so any screen under 900 pixels high gets
		// bg1919, while taller screens keep the background of the main layout.
		if (dm.heightPixels < 500)
			layout.setBackgroundResource(R.drawable.bg1919);

		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Only the first button gets the screen-dependent top margin y, which pushes the whole
		// button column down; every button gets an 11-pixel gap below it.
		params1.setMargins(0, y, 0, 11);

		Button button = new Button(this);
		// Ids 300, 400 and 800 are set by hand so the buttons can be found again with findViewById
		// once they are in the layout; button3 has no id and gets its listener directly.
		button.setId(300);
		button.setBackgroundResource(R.drawable.buttonchange);
		button.setGravity(Gravity.CENTER);

		Button button3 = new Button(this);
		button3.setBackgroundResource(R.drawable.button4change);

		Button button4 = new Button(this);
		button4.setId(800);
		button4.setText("");
		button4.setBackgroundResource(R.drawable.button2change);

		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params2.setMargins(0, 0, 0, 11);

		Button button2 = new Button(this);
		button2.setId(400);
		button2.setBackgroundResource(R.drawable.button3change);
		button2.setGravity(Gravity.CENTER);
		button2.setTextColor(Color.LTGRAY);

		// The adding order fixes the vertical order: button, button4, button2, button3, then the
		// empty text view and the ad. params2 is shared by three buttons.
		layout.addView(button, params1);

		layout.addView(button4, params2);
		layout.addView(button2, params2);
		layout.addView(button3, params2);

		TextView tv1 = new TextView(this);
		tv1.setId(200);
		tv1.setHeight(tvplatzhalter);
		tv1.setText("");

		TextView tv4 = new TextView(this);
		tv4.setText("");
		tv4.setGravity(Gravity.CENTER);

		layout.addView(tv4);

		// add ads to linearLayout
		AdView adView = new AdView(this, AdSize.BANNER,
				"YOUR_ADMOB_PUBLISHER_ID");
		AdView adView1 = new AdView(this, AdSize.IAB_BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		adView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		adView1.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Initiate a generic request
		AdRequest request = new AdRequest();
		// With this activity as listener, each ad event only writes a line to the log.
		adView.setAdListener(this);
		adView.loadAd(request); // request uses Banner

		layout.addView(adView); // adds the AdView to the layout

		// Listen for user events...

		button1 = (Button) findViewById(300);
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(),
						GameLobby.class);

				// Every handler stops the music before leaving; the onPause that follows sets
				// pause, so onResume restarts the track when the user comes back.
				mp.stop();
				startActivity(i);

			}

		});

		Button button21 = (Button) findViewById(400);
		button21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String url = "https://play.google.com/store/apps/details?id=my.pack.de&feature=search_result#?t=W251bGwsMSwxLDEsIm15LnBhY2suZGUiXQ..";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				mp.stop();
				startActivity(i);
			}
		});

		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						SQLlight.class);
				mp.stop();
				startActivity(i);
			}
		});

		Button button41 = (Button) findViewById(800);
		button41.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						Mem1ActivityTutorial.class);
				mp.stop();
				startActivity(intent);
			}
		});

	}

	/**
	 * These five AdListener callbacks only log under the tag MY_LOG and never change the menu.
	 */
	public void onDismissScreen(Ad ad) {
		Log.d("MY_LOG", "onDismissScreen");
	}

	public void onLeaveApplication(Ad ad) {
		Log.d("MY_LOG", "onLeaveApplication");
	}

	public void onPresentScreen(Ad ad) {
		Log.d("MY_LOG", "onPresentScreen");
	}

	public void onReceiveAd(Ad ad) {
		Log.d("MY_LOG", "Did Receive Ad");
	}

	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		Log.d("MY_LOG", "failed to receive ad (" + errorCode + ")");

	}
}

/*
 * Runs one level of a 4x4 memory card game. The player turns over two tiles at a time, and a turn
 * counts as a match when both tiles show the same drawable resource id. onCreate reads the level
 * state from the launching intent, lets checklevel load that level's face layout and miss
 * allowance, shuffles it, builds the screen and attaches one click listener per tile. Tiles are
 * ImageViews with ids 0 to 15, so every helper reaches them with findViewById(0..15). Eight
 * matches, or running out of misses, passes the level, tries, score and result flag in a Bundle to
 * the next activity; a game over with no tries left also submits the score over HTTP.
 */
package com.google.ads.example;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import my.pack.de.R;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class Mem2Activity extends Activity {
	/**
	 * Account name sent with the score. onCreate takes it from the second device account and falls
	 * back to a fixed text when there are fewer than two accounts.
	 */
	public String Login;
	Bitmap _bg;
	Bundle extras;
	ImageView image;
	ImageView image1;
	ImageView image2;
	ImageView image4;
	/**
	 * Set per level by checklevel: 0 on levels 2 and 3, 5 on levels 4 to 13.
	 */
	int schwer = 0;
	/**
	 * Player for the most recent effect sound. Each new sound releases the previous player before
	 * a new one is created.
	 */
	MediaPlayer mp = null;
	final Context mContext = this;

	/**
	 * Number of misses allowed on this level. The default of 10000 applies when no extras arrive
	 * (level 1) and makes misses practically unlimited; checklevel replaces it for levels 2 to 13.
	 */
	public int setLevel = 10000;
	/**
	 * Current level, starting at 1. It picks the face layout in checklevel and the badge in bols.
	 */
	public int theLevel = 1;
	/**
	 * Remaining tries, used as an index into saricans. A win adds one up to a cap of 3, and a lost
	 * level passes it on reduced by one.
	 */
	public int thetries = 0;
	/**
	 * Result flag passed on: 1 after a win, 0 after a lost level.
	 */
	public int winnerlooser = 1;
	/**
	 * Running score, shown in the TextView with id 900. Each match adds 20 and finishing a level
	 * adds 100.
	 */
	public int highscore = 0;

	/**
	 * Sixteen faces in eight distinct pairs, in the same order as level7.
	 */
	final int[] cols33 = { R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p3a, R.drawable.p3a, R.drawable.p4a,
			R.drawable.p4a, R.drawable.p5a, R.drawable.p5a, R.drawable.p6a,
			R.drawable.p6a, R.drawable.p7a, R.drawable.p7a, R.drawable.p8a,
			R.drawable.p8a }; // 4x4

	/**
	 * Level 2 layout: three faces, with six, six and four copies. Matching compares resource ids,
	 * so any two tiles with the same face pair up, and even counts make sure eight matches clear
	 * all sixteen tiles.
	 */
	final int[] level2 = { R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p3a, R.drawable.p3a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p1a, R.drawable.p1a, R.drawable.p3a,
			R.drawable.p3a, R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a };

	final int[] level3 = { R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p3a, R.drawable.p3a, R.drawable.p4a,
			R.drawable.p4a, R.drawable.p1a, R.drawable.p1a, R.drawable.p3a,
			R.drawable.p3a, R.drawable.p4a, R.drawable.p4a, R.drawable.p2a,
			R.drawable.p2a };

	final int[] level4 = { R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p3a, R.drawable.p3a, R.drawable.p4a,
			R.drawable.p4a, R.drawable.p5a, R.drawable.p5a, R.drawable.p5a,
			R.drawable.p5a, R.drawable.p4a, R.drawable.p4a, R.drawable.p2a,
			R.drawable.p2a };

	final int[] level5 = { R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p3a, R.drawable.p3a, R.drawable.p4a,
			R.drawable.p4a, R.drawable.p5a, R.drawable.p5a, R.drawable.p6a,
			R.drawable.p6a, R.drawable.p6a, R.drawable.p6a, R.drawable.p1a,
			R.drawable.p1a };

	final int[] level6 = { R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p3a, R.drawable.p3a, R.drawable.p4a,
			R.drawable.p4a, R.drawable.p5a, R.drawable.p5a, R.drawable.p6a,
			R.drawable.p6a, R.drawable.p7a, R.drawable.p7a, R.drawable.p3a,
			R.drawable.p3a };

	final int[] level7 = { R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p3a, R.drawable.p3a, R.drawable.p4a,
			R.drawable.p4a, R.drawable.p5a, R.drawable.p5a, R.drawable.p6a,
			R.drawable.p6a, R.drawable.p7a, R.drawable.p7a, R.drawable.p8a,
			R.drawable.p8a }; // 4x4

	/**
	 * Working layout that the tiles read by view id (cols[id]). It starts as the level 1 layout
	 * (eight p1a and eight p2a). checklevel may overwrite it, and onCreate then shuffles it in
	 * place. The array reference is final but its contents are not.
	 */
	final int[] cols = { R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a, R.drawable.p1a, R.drawable.p1a, R.drawable.p2a,
			R.drawable.p2a }; // 4x4

	/**
	 * Background drawables; index 1 is used for the page background and the bottom strip.
	 */
	final int[] cols1 = { R.drawable.bga, R.drawable.bga };

	/**
	 * Face-down image shown on every hidden tile.
	 */
	final int[] cols2 = { R.drawable.untitled1 };

	final int[] bol = { R.drawable.bol1, R.drawable.bol2, R.drawable.bol3,
			R.drawable.bol4, R.drawable.bol5, R.drawable.bol6,
			R.drawable.bol7, R.drawable.bol8, R.drawable.bol9, R.drawable.bol10,
			R.drawable.bol11, R.drawable.bol12 };

	/**
	 * Level badges, indexed by theLevel - 1, so level 1 shows the first entry and the array covers
	 * levels 1 to 12.
	 */
	final int[] bols = { R.drawable.bol1, R.drawable.bol2, R.drawable.bol3,
			R.drawable.bol4, R.drawable.bol5, R.drawable.bol6,
			R.drawable.bol7, R.drawable.bol8, R.drawable.bol9, R.drawable.bol10,
			R.drawable.bol11, R.drawable.bol12 };

	/**
	 * Miss counter images, indexed by the number of misses left. onCreate shows can[setLevel] and
	 * setLevel(...) shows can[setLevel - misses], so an allowance of at most 9 keeps the index
	 * inside these ten entries.
	 */
	final int[] can = { R.drawable.cbosa, R.drawable.c1a, R.drawable.c2a,
			R.drawable.c3a, R.drawable.c4a, R.drawable.c5a, R.drawable.c6a,
			R.drawable.c7a, R.drawable.c8a, R.drawable.c9a };

	final int[] cans = { R.drawable.cbosa, R.drawable.c2a, R.drawable.c3a,
			R.drawable.c4a, R.drawable.c5a, R.drawable.c6a, R.drawable.c7a,
			R.drawable.c8a, R.drawable.c9a, };

	/**
	 * Tries images, indexed by thetries; onCreate reads saricans[thetries].
	 */
	final int[] saricans = { R.drawable.a1a, R.drawable.a2a, R.drawable.a3a,
			R.drawable.a4a, R.drawable.a4a, R.drawable.a4a, R.drawable.a4a,
			R.drawable.a4a, R.drawable.a4a };

	Bitmap _untitled;
	/**
	 * Slot 1 holds the sound for the next effect. SuccessCount and setLevel(...) copy into it from
	 * sound1 before the listeners play it.
	 */
	final int[] soundlive = new int[10];
	/**
	 * Sound resources. Index 2 is copied for a found pair and index 3 for a wrong pair.
	 */
	final int[] sound1 = { R.raw.testcbr, R.raw.memory_gameover,
			R.raw.memory_paar_gefunden, R.raw.memory_paar_falsch,
			R.raw.testcbr, R.raw.testcbr, R.raw.testcbr, R.raw.testcbr,
			R.raw.testcbr, R.raw.testcbr, R.raw.testcbr, R.raw.testcbr };

	Bitmap _scratch2;
	int low = 0;
	int medium = 0;
	int high = 0;
	int width1 = 100;
	int height1 = 100;
	int lmargin = 5;
	int rmargin = 5;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Account lookup. Indexing list[1] throws when fewer than two accounts exist, and the
		// catch turns that into the fallback name.
		AccountManager manager = (AccountManager) getSystemService(
				Context.ACCOUNT_SERVICE);
		Account[] list = manager.getAccounts();
		try {
			Login = list[1].name;
		} catch (Exception e) {
			Login = "unknown";
		}
		if (Login.equals("Weather"))
			Login = "no_accountname";

		// Keys id from gethered bundles from the previous nested class
		extras = getIntent().getExtras();
		// Without extras (the first launch), the field defaults stay in force: level 1, no tries,
		// score 0 and the 10000 miss allowance.
		if (extras != null) {
			setLevel = extras.getInt("setLevel");
			theLevel = extras.getInt("theLevel");
			thetries = extras.getInt("thetries");
			highscore = extras.getInt("highscore");
			winnerlooser = extras.getInt("winnerlooser");
		}

		// define variables depend on differernt levels
		checklevel(setLevel, theLevel);

		// generall linear layout
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);

		// change background
		ll.setBackgroundResource(cols1[1]);

		// layout params for the logo
		LinearLayout.LayoutParams llContols = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		llContols.setMargins(20, 20, 10, 0);

		// top logo
		ImageView iv = new ImageView(this);

		iv.setId(200);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Tile size and margins picked for this display. Indices 2 to 6 are used below for the
		// tile cells, and index 6 also as a text size.
		int[] getP = getResolution(dm);

		// dunamic logo top dimension
		if (dm.heightPixels < 500) {
			llContols.setMargins(5, 5, 10, 0);
			llContols.height = 59;
			llContols.width = 150;
		}
		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.memheadlogo));
		
		ll.addView(iv, llContols);
		iv.setVisibility(View.VISIBLE);


		// dummy text
		TextView dummytv2 = new TextView(this);
		dummytv2.setId(700);
		dummytv2.setTextColor(Color.RED);
		dummytv2.setTextSize(getP[6]);
		dummytv2.setGravity(Gravity.RIGHT); // Gravity.RIGHT
		dummytv2.setText(" ");
		dummytv2.setBackgroundColor(Color.LTGRAY);

		// dummy text
		TextView dummytv4 = new TextView(this);
		dummytv4.setId(800);
		dummytv4.setTextColor(Color.RED);
		dummytv4.setTextSize(6);
		dummytv4.setGravity(Gravity.CENTER);
		dummytv4.setText(" ");
		ll.addView(dummytv4);

		// imageparams with text -img & highscore

		LinearLayout ll2 = new LinearLayout(this);
		ll2.setOrientation(LinearLayout.HORIZONTAL);
		ll.addView(ll2);

		ImageView tv = new ImageView(this);
		LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tv.setId(500);

		// dunamic text margins depend on resolution
		if (dm.heightPixels > 1024) {
			tvParams.setMargins(5, 100, 10, 0);
			tvParams.height =100;
			tvParams.width = 360;
		}
		if (dm.heightPixels < 500) {
			tvParams.height = 18;
			tvParams.width = 150;
		}

		// Level badge. theLevel starts at 1, so the index is theLevel - 1.
		tv.setImageResource(bols[theLevel - 1]);

		ll2.addView(tv, tvParams);

		LinearLayout.LayoutParams tvParams2 = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

		TextView tvscore = new TextView(this);
		tvscore.setTextSize(18);

		if (dm.heightPixels > 1024) {
			tvParams.setMargins(5, 100, 10, 0);
			tvscore.setTextSize(25);
		}
		if (dm.heightPixels < 500) {
			tvscore.setTextSize(12);
		}
		tvscore.setPadding(0, 0, 40, 0);
		tvscore.setId(900);
		tvscore.setTypeface(null, Typeface.BOLD);
		tvscore.setGravity(Gravity.RIGHT); // Gravity.RIGHT
		tvscore.setTextColor(Color.YELLOW);
		// The score line starts with the carried-over score. SuccessCount and setLevel(...) later
		// find this view by id 900 and rewrite it.
		tvscore.setText(" " + highscore);

		ll2.addView(tvscore, tvParams2);

		// add images under text (live) max = 3
		LinearLayout ll3 = new LinearLayout(this);
		ll3.setOrientation(LinearLayout.HORIZONTAL);
		ll.addView(ll3);

		ImageView kalpler = new ImageView(this);
		LinearLayout.LayoutParams kalplerParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		kalpler.setId(700);

		// dunamic text margins depend on resolution
		if (dm.heightPixels > 1024) {
			kalplerParams.height = 40;
			kalplerParams.width = 360;
		}
		if (dm.heightPixels < 500) {
			kalplerParams.height = 20;
			kalplerParams.width = 160;
		}

		kalpler.setPadding(5, 0, 0, 0);
		// Shows the remaining tries through the saricans image for the current thetries.
		kalpler.setImageResource(saricans[thetries]);
		ll3.addView(kalpler, kalplerParams);

		// add empty image for change later

		LinearLayout.LayoutParams dummytvParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// dunamic text margins depend on resolution
		if (dm.heightPixels > 1024) {
			dummytvParams.height = 40;
			dummytvParams.width = 360;
		}
		if (dm.heightPixels < 500) {
			dummytvParams.height = 18;
			dummytvParams.width = 150;
		}

		ImageView dummytv = new ImageView(this);
		dummytv.setId(600);
		
		// The miss counter image is filled only after level 1. On level 1 setLevel is 10000, and
		// can[setLevel] would be far outside the ten images.
		if (theLevel > 1 && theLevel < 100) {
			dummytv.setPadding(5, 0, 0, 0);

			dummytvParams.gravity=Gravity.LEFT;
			dummytv.setLayoutParams(dummytvParams);

			// Starts with the full allowance: on level 2 setLevel is 7, so this shows can[7], and
			// setLevel(...) counts down from there on each miss.
			dummytv.setImageResource(can[setLevel]);
		}

		ll.addView(dummytv);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(20, 20, 30, 0);

		Button button = new Button(this);
		// The button gets id 300 and is created hidden.
		button.setId(300);
		button.setText("  bidaha  ");
		
		button.setVisibility(View.INVISIBLE);
		button.setTextColor(Color.WHITE);
		button.setBackgroundColor(Color.CYAN);
		button.setTextSize(25);
	

		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth(); // deprecated
		int height = display.getHeight(); // deprecated

		// create table for 4x4 images
		TableLayout table = new TableLayout(this);
		// Stretching and shrinking all columns lets the four tiles of a row share the screen
		// width.
		table.setStretchAllColumns(true);
		table.setShrinkAllColumns(true);
		LayoutParams layout_param = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

		table.setLayoutParams(layout_param);
		table.setGravity(Gravity.CENTER);

		TableRow one = new TableRow(this);
		TableRow two = new TableRow(this);
		TableRow three = new TableRow(this);
		TableRow four = new TableRow(this);
		TableRow five = new TableRow(this);

		one.setGravity(Gravity.CENTER);
		two.setGravity(Gravity.CENTER);
		three.setGravity(Gravity.CENTER);
		four.setGravity(Gravity.CENTER);

		table.addView(one);
		table.addView(two);
		table.addView(three);
		table.addView(four);

		
	
		
			// shuffle array to get random positions and points
	
			shuffleArray(cols);

		
			// Per-turn state shared by all sixteen listeners. myArray holds the faces turned this
			// turn and myIds their view ids (at most two each). myDoubleids collects the ids of
			// matched tiles.
			ArrayList<Integer> myArray = new ArrayList<Integer>();
			ArrayList<Integer> myIds = new ArrayList<Integer>();
			ArrayList<Integer> myDoubleids = new ArrayList<Integer>();

			// theClicks records every click, SuccessCount gets one entry per match, and
			// setLevelDifficulty gets one entry per miss. The sizes of the last two are what end a
			// level.
			final ArrayList<Integer> theClicks = new ArrayList<Integer>();
			final ArrayList<Integer> SuccessCount = new ArrayList<Integer>();
			final ArrayList<Integer> setLevelDifficulty = new ArrayList<Integer>();

			getDoneNoClick(myDoubleids, 200);

			
			
	
		// layout params for the bottom image
		TableRow.LayoutParams params1 = new TableRow.LayoutParams();

			params1.span = 4;
			params1.height = 50;
			params1.width = 320;
			params1.leftMargin = 10;
			params1.rightMargin = 10;

		ImageView image3 = new ImageView(this);
		five.addView(image3, params1);
			_bg = BitmapFactory.decodeResource(getResources(), cols1[1]);
			image3.setImageBitmap(_bg);
		ll.addView(table);

		// params for a single image show
		TableRow.LayoutParams params = new TableRow.LayoutParams();

		
			// Cell size and margins from getResolution, shared by all sixteen tile cells.
			params.height = getP[2];
			params.width = getP[3];
			params.span = 4;
			params.leftMargin = getP[4];
			params.rightMargin = getP[5];
			params.topMargin = 1;
			params.bottomMargin = getP[6];

		// Decoded once; every tile starts face down with this bitmap.
		_untitled = BitmapFactory.decodeResource(getResources(), cols2[0]);
		// Initialize image views

		for (int ss = 0; ss < 4; ss++) {

			TextView element = new TextView(this);
			TextView element1 = new TextView(this);
			TextView element2 = new TextView(this);

			one.setGravity(Gravity.CENTER);
			two.setGravity(Gravity.CENTER);
			three.setGravity(Gravity.CENTER);
			four.setGravity(Gravity.CENTER);

			// These TextViews reuse the tile ids but are never added to the layout, so
			// findViewById(0..15) after setContentView resolves to the tile ImageViews.
			element1.setId(ss);
			element.setId(ss + 4);
			element2.setId(ss + 8);

			element.setText("-" + height);
			element1.setText("-" + width);
			element2.setText("-");

			image = new ImageView(this);
			image1 = new ImageView(this);
			image2 = new ImageView(this);
			image4 = new ImageView(this);

			// Column ss of each row gets ids ss, ss+4, ss+8 and ss+12. For example, the third tile
			// of row three has id 2 + 8 = 10, and that id is also its index into cols.
			image.setId(ss);
			image1.setId(ss + 4);
			image2.setId(ss + 8);
			image4.setId(ss + 12);

			image.setImageBitmap(_untitled);
			image1.setImageBitmap(_untitled);
			image2.setImageBitmap(_untitled);
			image4.setImageBitmap(_untitled);
			// Add views to table rows
			one.addView(image, params);
			two.addView(image1, params);
			three.addView(image2, params);
			four.addView(image4, params);

			// add actionlisteners to all imageviews to handle on click events
			image4.setOnClickListener(new OnClickListener() {

			
				// Handles a click on a fourth-row tile. getDoneNoClick re-disables all matched
				// tiles and reports whether this one is among them. An unmatched tile records its
				// face and id for this turn and is turned face up. When two are pending, unequal
				// faces count a miss, play a sound and turn both back after 800 ms; equal faces
				// hide both after 800 ms and count a match. The pending lists are emptied in both
				// cases.
				public void onClick(final View v) {
					final int theid = v.getId();
			
					countClicks(theClicks, theid);
					int check = getDoneNoClick(myDoubleids, theid);

					// Turning the tile unclickable at once stops a second tap on the same tile
					// from being counted as its own partner.
					v.setClickable(false);
					if (check == 0) {
						int y = v.getId();

						final ArrayList<Integer> my = check_fields(myArray,
								cols[y]);

						final ArrayList<Integer> ids = check_id(myIds, y);

						int r = 0;
						// If the current id appears twice among the pending ids, both pending
						// lists are emptied so that the tile cannot pair with itself.
						for (int i = 0; i < ids.size(); i++) {

							if (ids.get(i) == y)
								r++;
							if (r == 2) {
								myArray.clear();
								myIds.clear();
							}
						}
						int x = my.size();

						_scratch2 = BitmapFactory.decodeResource(getResources(),
								cols[y]);
						
						((ImageView) v).setImageBitmap(_scratch2);

						// A full turn: both pending faces are known. c1 is the first tile turned,
						// c2 the one just clicked (v).
						if (x == 2) {

								 final int c1 = ids.get(0);
								 final int c2 = ids.get(1);
								// While the pair is being resolved, every tile except c1 is made
								// unclickable, c2 included.
								idNoneClick(c1, c2);
							
								// compare Id then hide it
								 final View xx = findViewById(c1);

							
								int face1 = my.get(0);
								int face2 = my.get(1);

								if (face1 != face2) {
									// Records the miss. This may end the level and start the next
									// activity before the delayed flip-back runs.
									setLevel(setLevelDifficulty);
									if (mp != null)
										mp.release();
									mp = MediaPlayer.create(
											getApplicationContext(), soundlive[1]);
									mp.start();
									setContentView(ll);
									Handler handler = new Handler();
									// The flip-back waits 800 ms so that the player can see the
									// second face. The two unClick calls then re-enable all
									// sixteen tiles, and matched tiles are disabled again by
									// getDoneNoClick on the next click.
									handler.postDelayed(new Runnable() {
										public void run() {

											_untitled = BitmapFactory
													.decodeResource(getResources(),
															cols2[0]);
											((ImageView) v)
													.setImageBitmap(_untitled);
											((ImageView) xx)
													.setImageBitmap(_untitled);
											unClick();
											unClick();
											mp.stop();
										}
									}, 800);
									// The pending lists are cleared straight away rather than in
									// the delayed task, so the next click starts a fresh turn.
									myArray.clear();
									myIds.clear();
								} else {

									Handler handler = new Handler();
									// The matched tiles disappear after the same 800 ms delay, so
									// the second face stays visible for a moment first.
									handler.postDelayed(new Runnable() {
										public void run() {
											((ImageView) v)
													.setVisibility(ImageView.INVISIBLE);
											((ImageView) xx)
													.setVisibility(ImageView.INVISIBLE);
											mp.stop();
										}
									}, 800);
									// both picture must be hidden if picture is
									// correct
									unClick();
									xx.setClickable(false);
									v.setClickable(false);

									myArray.clear();
									myIds.clear();
									// Matched ids are kept for the rest of the level;
									// getDoneNoClick uses them to block those tiles on every later
									// click.
									myDoubleids.add(c1);
									myDoubleids.add(c2);
									// Counts the match. The eighth call ends the level and starts
									// the next activity.
									SuccessCount(SuccessCount);
									if (mp != null)
										mp.release();
									mp = MediaPlayer.create(getApplicationContext(),
											soundlive[1]);
									mp.start();

								}
								
						} else {

							((ImageView) v).setImageBitmap(_scratch2);
						}
					} else {
						// do nothing
					}
				}
			});
			image.setOnClickListener(new OnClickListener() {
			
				// First-row tile listener. It follows the same turn logic as the fourth-row
				// listener above.
				public void onClick(final View v) {
					final int theid = v.getId();
			
					countClicks(theClicks, theid);
					int check = getDoneNoClick(myDoubleids, theid);

					v.setClickable(false);
					if (check == 0) {
						int y = v.getId();

						final ArrayList<Integer> my = check_fields(myArray,
								cols[y]);

						final ArrayList<Integer> ids = check_id(myIds, y);

						int r = 0;
						for (int i = 0; i < ids.size(); i++) {

							if (ids.get(i) == y)
								r++;
							if (r == 2) {
								myArray.clear();
								myIds.clear();
							}
						}
						int x = my.size();

						_scratch2 = BitmapFactory.decodeResource(getResources(),
								cols[y]);
						
						((ImageView) v).setImageBitmap(_scratch2);

						if (x == 2) {

								 final int c1 = ids.get(0);
								 final int c2 = ids.get(1);
								idNoneClick(c1, c2);
							
								// compare Id then hide it
								 final View xx = findViewById(c1);

							
								int face1 = my.get(0);
								int face2 = my.get(1);

								if (face1 != face2) {
									setLevel(setLevelDifficulty);
									if (mp != null)
										mp.release();
									mp = MediaPlayer.create(
											getApplicationContext(), soundlive[1]);
									mp.start();

									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										public void run() {

											_untitled = BitmapFactory
													.decodeResource(getResources(),
															cols2[0]);
											((ImageView) v)
													.setImageBitmap(_untitled);
											((ImageView) xx)
													.setImageBitmap(_untitled);
											unClick();
											unClick();
											mp.stop();
										}
									}, 800);
									myArray.clear();
									myIds.clear();
								} else {

									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										public void run() {
											((ImageView) v)
													.setVisibility(ImageView.INVISIBLE);
											((ImageView) xx)
													.setVisibility(ImageView.INVISIBLE);
											mp.stop();
										}
									}, 800);
									// both picture must be hidden if picture is
									// correct
									unClick();
									xx.setClickable(false);
									v.setClickable(false);

									myArray.clear();
									myIds.clear();
									myDoubleids.add(c1);
									 myDoubleids.add(c2);

									SuccessCount(SuccessCount);
									if (mp != null)
										mp.release();
									mp = MediaPlayer.create(getApplicationContext(),
											soundlive[1]);
									mp.start();

								}

						} else {

							((ImageView) v).setImageBitmap(_scratch2);
						}
					} else {
						// do nothing
					}
				}
			});
			image2.setOnClickListener(new OnClickListener() {
			
				
				// Third-row tile listener with the same turn logic.
				public void onClick(final View v) {
					final int theid = v.getId();
		
					countClicks(theClicks, theid);
					int check = getDoneNoClick(myDoubleids, theid);

					v.setClickable(false);
					if (check == 0) {
						int y = v.getId();

						final ArrayList<Integer> my = check_fields(myArray,
								cols[y]);

						final ArrayList<Integer> ids = check_id(myIds, y);

						int r = 0;
						for (int i = 0; i < ids.size(); i++) {

							if (ids.get(i) == y)
								r++;
							if (r == 2) {
								myArray.clear();
								myIds.clear();
							}
						}
						int x = my.size();

						_scratch2 = BitmapFactory.decodeResource(getResources(),
								cols[y]);
						
						((ImageView) v).setImageBitmap(_scratch2);

						if (x == 2) {

								final int c1 = ids.get(0);
								final int c2 = ids.get(1);
								idNoneClick(c1, c2);

								// compare Id then hide it
								 final View xx = findViewById(c1);

							
								int face1 = my.get(0);
								int face2 = my.get(1);

								if (face1 != face2) {
									setLevel(setLevelDifficulty);
									if (mp != null)
										mp.release();
									mp = MediaPlayer.create(
											getApplicationContext(), soundlive[1]);
									mp.start();

									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										public void run() {

											_untitled = BitmapFactory
													.decodeResource(getResources(),
															cols2[0]);
											((ImageView) v)
													.setImageBitmap(_untitled);
											((ImageView) xx)
													.setImageBitmap(_untitled);
											unClick();
											unClick();
											mp.stop();
										}
									}, 800);
									myArray.clear();
									myIds.clear();
								} else {

									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										public void run() {
											((ImageView) v)
													.setVisibility(ImageView.INVISIBLE);
											((ImageView) xx)
													.setVisibility(ImageView.INVISIBLE);
											mp.stop();
										}
									}, 800);
									// both picture must be hidden if picture is
									// correct
									unClick();
									xx.setClickable(false);
									v.setClickable(false);

									myArray.clear();
									myIds.clear();
									myDoubleids.add(c1);
									myDoubleids.add(c2);
									SuccessCount(SuccessCount);
									if (mp != null)
										mp.release();
									mp = MediaPlayer.create(getApplicationContext(),
											soundlive[1]);
									mp.start();
							}

						} else {

							((ImageView) v).setImageBitmap(_scratch2);
						}
					} else {
						// do nothing
					}
				}
			});

			image1.setOnClickListener(new OnClickListener() {
		
				
				// Second-row tile listener with the same turn logic.
				public void onClick(final View v) {
					final int theid = v.getId();
			
					countClicks(theClicks, theid);
					int check = getDoneNoClick(myDoubleids, theid);

					v.setClickable(false);
					if (check == 0) {
						int y = v.getId();

						final ArrayList<Integer> my = check_fields(myArray,
								cols[y]);

						final ArrayList<Integer> ids = check_id(myIds, y);

						int r = 0;
						for (int i = 0; i < ids.size(); i++) {

							if (ids.get(i) == y)
								r++;
							if (r == 2) {
								myArray.clear();
								myIds.clear();
							}
						}
						int x = my.size();

						_scratch2 = BitmapFactory.decodeResource(getResources(),
								cols[y]);
						
						((ImageView) v).setImageBitmap(_scratch2);

						if (x == 2) {

								 final int c1 = ids.get(0);
								final int c2 = ids.get(1);
								idNoneClick(c1, c2);

								// compare Id then hide it
								 final View xx = findViewById(c1);

							
								int face1 = my.get(0);
								int face2 = my.get(1);

								if (face1 != face2) {
									setLevel(setLevelDifficulty);
									if (mp != null)
										mp.release();
									mp = MediaPlayer.create(
											getApplicationContext(), soundlive[1]);
									mp.start();

									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										public void run() {

											_untitled = BitmapFactory
													.decodeResource(getResources(),
															cols2[0]);
											((ImageView) v)
													.setImageBitmap(_untitled);
											((ImageView) xx)
													.setImageBitmap(_untitled);
											unClick();
											unClick();
											mp.stop();
										}
									}, 800);
									myArray.clear();
									myIds.clear();
								} else {

									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										public void run() {
											((ImageView) v)
													.setVisibility(ImageView.INVISIBLE);
											((ImageView) xx)
													.setVisibility(ImageView.INVISIBLE);
											mp.stop();
										}
									}, 800);
									// both picture must be hidden if picture is
									// correct
									unClick();
									xx.setClickable(false);
									v.setClickable(false);

									myArray.clear();
									myIds.clear();
									myDoubleids.add(c1);
									myDoubleids.add(c2);
									SuccessCount(SuccessCount);
									if (mp != null)
										mp.release();
									mp = MediaPlayer.create(getApplicationContext(),
											soundlive[1]);
									mp.start();
								}

							} else {

								((ImageView) v).setImageBitmap(_scratch2);
							}
						} 
					}
			});

			// The views are shown only after all listeners are attached. From here on,
			// findViewById(0..15) reaches the tiles.
			setContentView(ll);

			}
		}
		

	/**
	 * Builds the layout numbers for the current display in a ten-slot array. It starts with
	 * defaults (tile 120x120, margins 10 and 10, bottom 3), then screens under 900 pixels high get
	 * 94x94 tiles and screens under 500 get 40x40. An exact height-and-width match in the table
	 * then replaces entries 0 to 8. Entries 0 and 1 stay 0 when no column matches.
	 */
	private int[] getResolution(DisplayMetrics dm) {
		int[] setResolution = new int[10];
		// set middle dimension
		setResolution[2] = 120;
		setResolution[3] = 120;
		setResolution[4] = 10;
		setResolution[5] = 10;
		setResolution[6] = 3;
		setResolution[7] = 30;
		setResolution[8] = 30;

		// dunamic image dimension
		if (dm.heightPixels < 900) {
			setResolution[2] = 94;
			setResolution[3] = 94;
			setResolution[4] = 6;
			setResolution[5] = 10;
			setResolution[6] = 3;
			setResolution[7] = 30;
			setResolution[8] = 30;

		}
		if (dm.heightPixels < 500) {
			setResolution[2] = 40;
			setResolution[3] = 40;
			setResolution[4] = 3;
			setResolution[5] = 2;
			setResolution[6] = 1;
			setResolution[7] = 30;
			setResolution[8] = 30;
		}

		/*
		 * data for specific screens: 0 height, 1 width, 2 image height,
		 * 3 image width, 4 left margin, 5 right margin, 6 bottom margin,
		 * 7 and 8 spare values
		 */

		int resolutions[][] = {
				{ 800, 1232, 400, 1184, 854, 480, 480, 320, 432, 1024, 1232,
						640, 1872, 1872, 1872, 940, 1024, 1280, 960 },
				{ 480, 800, 240, 720, 480, 320, 360, 240, 240, 600, 768, 480,
						1152, 1200, 1080, 640, 768, 720, 540 },
				{ 94, 145, 45, 130, 94, 60, 60, 38, 45, 120, 130, 75, 226, 226,
						200, 110, 120, 120, 110 },
				{ 94, 145, 45, 130, 94, 60, 60, 38, 45, 120, 130, 75, 226, 226,
						200, 110, 120, 120, 110 },
				{ 6, 20, 3, 9, 4, 3, 3, 1, 3, 7, 10, 6, 14, 15, 12, 8, 10, 9, 6 },
				{ 10, 20, 2, 10, 4, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 },
				{ 3, 3, 1, 3, 3, 3, 3, 1, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 },
				{ 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
						30, 30, 30, 30 },
				{ 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
						30, 30, 30, 30 } };

		// Linear search over the table's columns: ii is the column index. Column ii matches when
		// row 0 equals heightPixels and row 1 equals widthPixels, and the first match wins. For
		// example, heightPixels 800 with widthPixels 480 matches column 0 and yields 94, 94, 6, 10
		// and 3 for entries 2 to 6.
		int ii = 0;
		for (int y : resolutions[0]) {
			if (dm.heightPixels == resolutions[0][ii] && dm.widthPixels == resolutions[1][ii]) {
				setResolution[0] = resolutions[0][ii];
				setResolution[1] = resolutions[1][ii];
				setResolution[2] = resolutions[2][ii];
				setResolution[3] = resolutions[3][ii];
				setResolution[4] = resolutions[4][ii];
				setResolution[5] = resolutions[5][ii];
				setResolution[6] = resolutions[6][ii];
				setResolution[7] = resolutions[7][ii];
				setResolution[8] = resolutions[8][ii];
				break;
			}
			ii++;
		}
		return setResolution;

	}
	
	// returns 1 if the id is already matched; matched fields stay unclickable
	public int getDoneNoClick(ArrayList<Integer> myArray, int theid) {
		int check = 0;
		for (int i = 0; i < myArray.size(); i++) {
			if (myArray.get(i) == theid)
				check = 1;
			// Every matched tile is disabled on every call, which undoes the unClick that
			// re-enables the whole grid after each turn.
			findViewById(myArray.get(i)).setClickable(false);
		}
		return check;

	}

	/**
	 * Shuffles the array in place. Position i swaps with a random position from i to n - 1, so
	 * each order is equally likely; one extra random value is drawn and discarded first.
	 */
	static public void shuffleArray(int[] ar) {
		int n = ar.length;
		Random rnd = new Random();
		rnd.nextInt();
		for (int i = 0; i < n; ++i) {
			int change = i + rnd.nextInt(n - i);
			swap(ar, i, change);
		}
	}

	private static void swap(int[] ar, int i, int j) {
		int helper = ar[i];
		ar[i] = ar[j];
		ar[j] = helper;
	}

	/**
	 * Appends the face to the shared pending list and returns that same list, so callers read its
	 * size and entries directly.
	 */
	public ArrayList<Integer> check_fields(ArrayList<Integer> myArray, int x) {
		myArray.add(x);
		return myArray;
	}

	/**
	 * Appends the tile id to the shared pending id list and returns the same list.
	 */
	public ArrayList<Integer> check_id(ArrayList<Integer> myIds, int y) {
		myIds.add(y);
		return myIds;

	}

	/**
	 * Disables every tile except c1. myIdArray is filled but only kept locally.
	 */
	public void idNoneClick(int c1, int c2) {
		int[] myIdArray = new int[16];

		for (int i = 0; i < 16; i++) {

			if (i != c1) {
				myIdArray[i] = i;
				findViewById(i).setClickable(false);
			}
		}

	}

	/**
	 * Re-enables all sixteen tiles, matched ones included; getDoneNoClick disables those again.
	 */
	public void unClick() {

		for (int i = 0; i < 16; i++) {
			findViewById(i).setClickable(true);
		}

	}

	// Counts found pairs; after the eighth the level is finished

	public String SuccessCount(ArrayList<Integer> SuccessCount) {
		String response = "";
		final View ttt = findViewById(900);

		SuccessCount.add(1);

		
		if (SuccessCount.size() < 8) {
			response = "aferin lan !!!";
			highscore = highscore + 20;
			soundlive[1] = sound1[2];
			((TextView) ttt).setText(" " + highscore);
			
		}

		// the game is complete
		else {
			// After a win the grid stays visible but can no longer be clicked.
			hideShowFields(View.VISIBLE);

			response = "basarabilecekmisin?";

			// A level 1 allowance of 10000 is replaced by 9 before it is passed on. Levels 2 to 13
			// have their own value set by checklevel.
			if (setLevel == 10000) {

				setLevel = 9;
			}

			mp.stop();
			// finish() only schedules this activity's shutdown, so the rest of the method still
			// runs and can start the next activity.
			finish();
			winnerlooser = 1;
			highscore = highscore + 100;
			Bundle dataBundle = new Bundle();
			dataBundle.putInt("setLevel", setLevel);
			// A win moves to the next level. Tries rise by one, and at 3 they stay at 3.
			dataBundle.putInt("theLevel", theLevel + 1);
			if (thetries < 3)
				dataBundle.putInt("thetries", thetries + 1);
			else {
				thetries = 3;
				mp.stop();
				dataBundle.putInt("thetries", thetries);
			}

			dataBundle.putInt("highscore", highscore);
			dataBundle.putInt("winnerlooser", winnerlooser);
			Intent nestedAnime = new Intent(getApplicationContext(),
					AnimeexampleActivity4.class);

			nestedAnime.putExtras(dataBundle);
			startActivity(nestedAnime);

		}

		return response;
	}

	// Click counter
	public int countClicks(ArrayList<Integer> theClicks, int x) {

		theClicks.add(x);

		return theClicks.size();

	}

	// set level difficulty
	public void setLevel(ArrayList<Integer> setLevelDifficulty) {

		setLevelDifficulty.add(1);
		soundlive[1] = sound1[3];

		View ttt = findViewById(900);
		((TextView) ttt).setText(" " + highscore);

		View tv = findViewById(600);
		int realtries = setLevelDifficulty.size();
		int triesReal = setLevel - realtries;
		// Level 1 has no counter image, and its index of 10000 minus misses would fall outside
		// can.
		if (theLevel != 1) {
			((ImageView) tv).setImageResource(can[triesReal]);
		}
		if (setLevelDifficulty.size() >= setLevel) {
			// stop sound then open another win or loose screen

			hideShowFields(View.INVISIBLE);

			int obj = cols[0];
			Bitmap obj1 = BitmapFactory.decodeResource(getResources(), obj);

			// With no tries left, the score is submitted and play restarts at level 1 with the
			// 10000 allowance. Otherwise the same level is replayed with one try fewer.
			if (thetries == 0) {
				putHighScore();
				if (mp != null)
					mp.stop();
				finish();

				Bundle dataBundle = new Bundle();
				dataBundle.putInt("setLevel", 10000);
				dataBundle.putInt("theLevel", 1);
				dataBundle.putInt("thetries", thetries);
				dataBundle.putInt("highscore", highscore);

				Intent i = new Intent(getApplicationContext(),
						AnimeexampleActivity4.class);
				i.putExtras(dataBundle);
				startActivity(i);

			} else {
				finish();
				if (mp != null)
					mp.stop();
				winnerlooser = 0;

				Bundle dataBundle = new Bundle();
				// continue in the same level uses a time and live

				dataBundle.putInt("setLevel", setLevel);
				// theLevel is passed unchanged, so the next screen leads back to this level.
				dataBundle.putInt("theLevel", theLevel);
				dataBundle.putInt("thetries", thetries - 1);
				dataBundle.putInt("highscore", highscore);
				dataBundle.putInt("winnerlooser", winnerlooser);
				Intent i = new Intent(getApplicationContext(),
						AnimeexampleActivity4.class);
				i.putExtras(dataBundle);
				startActivity(i);
			}

		}
	}

	/**
	 * Makes every tile unclickable right away. The visibility change for all sixteen tiles runs
	 * 1000 ms later on the main thread.
	 */
	public void hideShowFields(final int x) {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				for (int i = 0; i < 16; i++) {
					View toliv = findViewById(i);
					toliv.setVisibility(x);
				}
			}
		}, 1000);
		noClick();

	}

	public void noClick() {

		for (int i = 0; i < 16; i++) {
			findViewById(i).setClickable(false);

		}

	}

	/**
	 * Passes the current state to the SQLlight activity and then posts login, score, level and the
	 * pseudo device id as a form to the score server. The server base comes from the system
	 * property score.server, with a fixed default.
	 */
	private void putHighScore() {

		Bundle dataBundle = new Bundle();

		dataBundle.putInt("setLevel", setLevel);
		dataBundle.putInt("theLevel", theLevel);
		dataBundle.putInt("thetries", thetries - 1);
		dataBundle.putInt("highscore", highscore);
		dataBundle.putInt("winnerlooser", winnerlooser);
		Intent i = new Intent(getApplicationContext(), SQLlight.class);

		i.putExtras(dataBundle);
		startActivity(i);

		String did = getId();
		System.out.println(did);
		HttpParams httpParams = new BasicHttpParams();
		// The connection timeout is 10 ms and the socket read timeout is 1000 ms. The request runs
		// synchronously on the calling thread.
		HttpConnectionParams.setConnectionTimeout(httpParams, 10);
		HttpConnectionParams.setSoTimeout(httpParams, 1000);
		HttpClient httpclient = new DefaultHttpClient(httpParams);
		String url = System.getProperty("score.server", "http://203.0.113.10") + "/memory/register.php";
		HttpPost httppost = new HttpPost(url);


		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
		nameValuePairs.add(new BasicNameValuePair("login", Login));
		nameValuePairs.add(new BasicNameValuePair("score", String.valueOf(highscore)));
		nameValuePairs.add(new BasicNameValuePair("level", String.valueOf(theLevel)));
		nameValuePairs.add(new BasicNameValuePair("did", did));

		// If encoding fails, the post is still sent without a form body.
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			System.out.println("ERRROROROROOROR");
			e.printStackTrace();

		}
		// BasicResponseHandler returns the body as a string for 2xx responses and throws an
		// exception for other statuses. Both exception types are caught below and only printed.
		ResponseHandler<String> responseHandler = new BasicResponseHandler();
		try {
			final String responseBody = httpclient.execute(httppost,
					responseHandler);
			System.out.println(responseBody + "hier responsebody");

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Called from onCreate before the shuffle. For levels 2 to 13 it copies the level's face
	 * layout into cols and sets schwer and the miss allowance (setLevel) from theLevel. Level 2
	 * allows 7 misses, level 4 allows 9, and level 12 allows 1. Other levels, including level 1,
	 * leave cols and setLevel unchanged. It reads the fields theLevel and setLevel rather than its
	 * parameters, and always returns 1.
	 */
	public int checklevel(int setlevel, int thelevel) {

		if (theLevel == 2) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level2[d];
			}
			schwer = 0;
			setLevel = 7;
		}
		if (theLevel == 3) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level3[d];
			}
			schwer = 0;
			setLevel = 8;
		}
		if (theLevel == 4) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level4[d];
			}
			schwer = 5;
			setLevel = 9;
		}
		if (theLevel == 5) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level5[d];
			}
			schwer = 5;
			setLevel = 9;
		}
		if (theLevel == 6) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level6[d];
			}
			schwer = 5;
			setLevel = 9;
		}
		if (theLevel == 7) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 9;
		}
		// Levels 8 to 13 reuse the level7 faces and differ only in the miss allowance, which falls
		// from 8 down to 1.
		if (theLevel == 8) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 8;
		}
		if (theLevel == 9) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 7;
		}

		if (theLevel == 10) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 5;
		}

		if (theLevel == 11) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 3;
		}

		if (theLevel == 12) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 1;
		}

		if (theLevel == 13) {
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 1;
			return 1;
		}
		return (1);

	}
	// pseudo device id built from the lengths of the build properties
	public String getId() {
		// "35" followed by one digit per build property: that property's length modulo 10, for
		// thirteen properties. For example, a BRAND of length 6 contributes the digit 6. The
		// result is always 15 characters long, and devices with equal property lengths get the
		// same value.
		String m_szDevIDShort = "35" + (Build.BOARD.length() % 10)
				+ (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)
				+ (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10)
				+ (Build.HOST.length() % 10) + (Build.ID.length() % 10)
				+ (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10)
				+ (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10)
				+ (Build.TYPE.length() % 10) + (Build.USER.length() % 10);

		return m_szDevIDShort;
	}

}

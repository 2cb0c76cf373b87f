/*
 * Runs one round of a 4x4 memory card game. onCreate fills cols with the level7 faces, shuffles
 * them and builds a grid of sixteen ImageViews whose view ids 0–15 are also their indexes into
 * cols. Each card's click listener records the face and id in the shared lists myArray and myIds.
 * On the second card it compares the two faces: a match goes to SuccessCount and a mismatch to
 * setLevel, and either can end the round by starting AnimeexampleActivity3. Cards are enabled and
 * disabled in bulk by idNoneClick, unClick and noClick, and getDoneNoClick disables the matched
 * ids kept in myDoubleids again on every click.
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
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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

public class Mem1ActivityTutorial extends Activity {
	int schwer=0;
	/**
	 * Player for the current match or mismatch sound. Each judged pair releases the previous
	 * player before creating a new one. The delayed runnables call stop on whatever player this
	 * field holds when they run, not on the one that existed when they were posted.
	 */
	MediaPlayer mp = null;
	final Context mContext = this;
	/**
	 * Number of mismatches at which setLevel ends the game, 10000 by default. An intent whose
	 * extras lack the "setLevel" key makes getInt return 0, so the first mismatch already ends the
	 * game.
	 */
	public int setLevel = 10000;
	/**
	 * Sent as "level" by putHighScore; onCreate also uses it to decide whether view 600 gets
	 * padding and left gravity, which happens only for values 2 to 99.
	 */
	public int theLevel = 1;
	public int thetries = 0;
	public int winnerlooser = 1;
	/**
	 * Running score: plus 20 for each of the first seven pairs and minus 20 for each mismatch, so
	 * it can go below zero. Shown in view 900 and passed on when the game is lost.
	 */
	public int highscore = 0;
	/**
	 * Name of the device's second account, or "unknown" when it cannot be read; putHighScore sends
	 * it as "login".
	 */
	public String Login;
	ImageView image;
	ImageView image1;
	ImageView image2;
	ImageView image4;
	Bundle extras;
	final int[] cols33 = { R.drawable.p1, R.drawable.p1, R.drawable.p2,
			R.drawable.p2, R.drawable.p3, R.drawable.p3, R.drawable.p4,
			R.drawable.p4, R.drawable.p5, R.drawable.p5, R.drawable.p6,
			R.drawable.p6, R.drawable.p7, R.drawable.p7, R.drawable.p8,
			R.drawable.p8 };

	/**
	 * In level2 to level6 every face id appears an even number of times, so every card can be
	 * paired. Matching compares resource ids, so any two cards with the same picture form a pair;
	 * level2, for example, holds p1 six times.
	 */
	final int[] level2 = { R.drawable.p1, R.drawable.p1, R.drawable.p2,
			R.drawable.p2, R.drawable.p3, R.drawable.p3, R.drawable.p2,
			R.drawable.p2, R.drawable.p1, R.drawable.p1, R.drawable.p3,
			R.drawable.p3, R.drawable.p1, R.drawable.p1, R.drawable.p2,
			R.drawable.p2 };
	final int[] level3 = { R.drawable.p1, R.drawable.p1, R.drawable.p2,
			R.drawable.p2, R.drawable.p3, R.drawable.p3, R.drawable.p4,
			R.drawable.p4, R.drawable.p1, R.drawable.p1, R.drawable.p3,
			R.drawable.p3, R.drawable.p4, R.drawable.p4, R.drawable.p2,
			R.drawable.p2 };
	final int[] level4 = { R.drawable.p1, R.drawable.p1, R.drawable.p2,
			R.drawable.p2, R.drawable.p3, R.drawable.p3, R.drawable.p4,
			R.drawable.p4, R.drawable.p5, R.drawable.p5, R.drawable.p5,
			R.drawable.p5, R.drawable.p4, R.drawable.p4, R.drawable.p2,
			R.drawable.p2 };
	final int[] level5 = { R.drawable.p1, R.drawable.p1, R.drawable.p2,
			R.drawable.p2, R.drawable.p3, R.drawable.p3, R.drawable.p4,
			R.drawable.p4, R.drawable.p5, R.drawable.p5, R.drawable.p6,
			R.drawable.p6, R.drawable.p6, R.drawable.p6, R.drawable.p1,
			R.drawable.p1 };
	final int[] level6 = { R.drawable.p1, R.drawable.p1, R.drawable.p2,
			R.drawable.p2, R.drawable.p3, R.drawable.p3, R.drawable.p4,
			R.drawable.p4, R.drawable.p5, R.drawable.p5, R.drawable.p6,
			R.drawable.p6, R.drawable.p7, R.drawable.p7, R.drawable.p3,
			R.drawable.p3 };
	/**
	 * Eight faces, each twice; checklevel copies this deck into cols.
	 */
	final int[] level7 = { R.drawable.p1, R.drawable.p1, R.drawable.p2,
			R.drawable.p2, R.drawable.p3, R.drawable.p3, R.drawable.p4,
			R.drawable.p4, R.drawable.p5, R.drawable.p5, R.drawable.p6,
			R.drawable.p6, R.drawable.p7, R.drawable.p7, R.drawable.p8,
			R.drawable.p8 };

	/**
	 * Working deck of sixteen face ids, where the index equals a card's view id. checklevel
	 * overwrites it and onCreate then shuffles it in place.
	 */
	final int[] cols = { R.drawable.p1, R.drawable.p1, R.drawable.p3,
			R.drawable.p3, R.drawable.p1, R.drawable.p1, R.drawable.p3,
			R.drawable.p3, R.drawable.p1, R.drawable.p1, R.drawable.p3,
			R.drawable.p3, R.drawable.p1, R.drawable.p1, R.drawable.p3,
			R.drawable.p3 };
	/**
	 * cols1 holds the screen background and cols2 the card back shown while a card is face down.
	 */
	final int[] cols1 = { R.drawable.bg };
	final int[] cols2 = { R.drawable.untitled1 };
	final int[] bol = { R.drawable.bol1, R.drawable.bol2, R.drawable.bol3,
			R.drawable.bol4, R.drawable.bol5, R.drawable.bol6, R.drawable.bol7,
			R.drawable.bol8, R.drawable.bol9, R.drawable.bol10,
			R.drawable.bol11, R.drawable.bol12 };
	final int[] bols = { R.drawable.bol1, R.drawable.bol2, R.drawable.bol3,
			R.drawable.bol4, R.drawable.bol5, R.drawable.bol6, R.drawable.bol7,
			R.drawable.bol8, R.drawable.bol9, R.drawable.bol10,
			R.drawable.bol11, R.drawable.bol12 };
	final int[] can = { R.drawable.cbos, R.drawable.c1, R.drawable.c2,
			R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6,
			R.drawable.c7, R.drawable.c8, R.drawable.c9 };
	final int[] cans = { R.drawable.cbos, R.drawable.c2, R.drawable.c3,
			R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7,
			R.drawable.c8, R.drawable.c9 };
	final int[] saricans = { R.drawable.a1, R.drawable.a2, R.drawable.a3,
			R.drawable.a4, R.drawable.a4, R.drawable.a4, R.drawable.a4,
			R.drawable.a4, R.drawable.a4 };
	
	/**
	 * Only index 1 is read. SuccessCount or setLevel stores a sound id there before
	 * MediaPlayer.create reads it, so the slot never reaches create while still holding its
	 * initial 0.
	 */
	final int[] soundlive = new int[10];
	/**
	 * Index 2 is the sound stored for a found pair and index 3 the one stored for a mismatch.
	 */
	final int[] sound1 = {R.raw.testcbr,R.raw.memory_gameover,R.raw.memory_paar_gefunden,R.raw.memory_paar_falsch,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr};
	/**
	 * _untitled is the back bitmap shared by all face-down cards; _scratch2 holds the face of the
	 * last clicked card and is overwritten on every click.
	 */
	Bitmap _untitled;
	Bitmap _scratch2;
	Bitmap _bg;
	int low = 0;
	int medium = 0;
	int high = 0;
	int width1 = 100;
	int height1 = 100;
	int lmargin = 5;
	int rmargin = 5;

	/**
	 * Builds the whole screen in code and wires the game. The order matters: checklevel fills cols
	 * before shuffleArray reorders it, and the grid loop gives each card an id equal to its index
	 * in cols.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AccountManager manager = (AccountManager) getSystemService(ACCOUNT_SERVICE);
		Account[] accounts = manager.getAccounts();
		try{
			// accounts[1] is the second account; with fewer than two accounts the index throws and
			// the catch falls back to "unknown". For example, a device with one account sends
			// "unknown" as its login.
			Login = accounts[1].name;
		}catch(Exception e){
			Login = "unknown";
		}
		// An account named exactly "Weather" is replaced before it can be sent by putHighScore.
		if(Login.equals("Weather"))
			Login="no_accountname";
		
		extras = getIntent().getExtras();
		// Without extras the field defaults stay, setLevel 10000 and theLevel 1. With extras, each
		// missing key reads as 0.
		if (extras != null) {
			setLevel = extras.getInt("setLevel");
			theLevel = extras.getInt("theLevel");
			thetries = extras.getInt("thetries");
			highscore = extras.getInt("highscore");
			winnerlooser = extras.getInt("winnerlooser");
		}
		// checklevel loads level7 into cols whatever the arguments are, and it has to run before
		// the shuffle further down.
		int check = checklevel(setLevel, theLevel);
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setBackgroundResource(cols1[0]);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(20, 20, 10, 0);
		ImageView iv = new ImageView(this);
		// Header views take ids 200 and above (200, 500, 600, 700, 800, 900). This keeps them
		// clear of the card ids 0–15 that the enable and disable loops look up by number.
		iv.setId(200);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int[] param = getResolution(dm);
		// Screens under 500 px high get smaller margins and a fixed 150 by 59 logo; taller screens
		// keep wrap-content sizing.
		if (dm.heightPixels < 500) {
			lp.setMargins(5, 5, 10, 0);
			lp.height = 59;
			lp.width = 150;
		}
		iv.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.memheadlogo));
		ll.addView(iv, lp);
		iv.setVisibility(View.VISIBLE);
		TextView dummytv2 = new TextView(this);
		dummytv2.setId(700);
		dummytv2.setTextColor(Color.RED);
		// param[6] is the bottom card margin from getResolution and doubles as this text size, for
		// example 3 on most screens and 1 on short ones.
		dummytv2.setTextSize(param[6]);
		dummytv2.setGravity(Gravity.RIGHT);
		dummytv2.setText(" ");
		ll.addView(dummytv2);

		TextView dummytv4 = new TextView(this);
		dummytv4.setId(800);
		dummytv4.setTextColor(Color.RED);
		dummytv4.setTextSize(6);
		dummytv4.setGravity(Gravity.CENTER);
		dummytv4.setText(" ");
		ll.addView(dummytv4);

		LinearLayout ll2 = new LinearLayout(this);
		ll2.setOrientation(LinearLayout.HORIZONTAL);
		ll.addView(ll2);
		ImageView tv = new ImageView(this);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		tv.setId(500);
		// Two height tiers: above 1024 px the image is 360 by 40, below 500 px it is 150 by 18,
		// and in between it wraps its content.
		if (dm.heightPixels > 1024) {
			lp2.height = 40;
			lp2.width = 360;
		}
		if (dm.heightPixels < 500) {
			lp2.height = 18;
			lp2.width = 150;
		}
		ll2.addView(tv, lp2);
		LinearLayout.LayoutParams lppp2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView tvscore = new TextView(this);
		tvscore.setTextSize(18);
		if (dm.heightPixels > 1024) {
			tvscore.setTextSize(25);
		}
		if (dm.heightPixels < 500) {
			tvscore.setTextSize(12);
		}
		tvscore.setPadding(0, 0, 40, 0);
		tvscore.setId(900);
		tvscore.setTypeface(null, Typeface.BOLD);
		tvscore.setGravity(Gravity.RIGHT);
		tvscore.setTextColor(Color.YELLOW);
		// View 900 is the score display that SuccessCount and setLevel rewrite after every judged
		// pair.
		tvscore.setText(" " + highscore);
		ll2.addView(tvscore, lppp2);

		LinearLayout ll3 = new LinearLayout(this);
		ll3.setOrientation(LinearLayout.HORIZONTAL);
		ll.addView(ll3);
		ImageView kalpler = new ImageView(this);
		LinearLayout.LayoutParams lp6 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		kalpler.setId(700);
		if (dm.heightPixels > 1024) {
			lp6.height = 40;
			lp6.width = 360;
		}
		if (dm.heightPixels < 500) {
			lp6.height = 20;
			lp6.width = 160;
		}
		kalpler.setPadding(5, 0, 0, 0);
		ll3.addView(kalpler, lp6);
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		if (dm.heightPixels > 1024) {
			lp1.height = 40;
			lp1.width = 360;
		}
		if (dm.heightPixels < 500) {
			lp1.height = 18;
			lp1.width = 150;
		}
		ImageView dummytv = new ImageView(this);
		dummytv.setId(600);

		if (theLevel > 1 && theLevel < 100) {
			dummytv.setPadding(5, 0, 0, 0);
			lp1.gravity = Gravity.LEFT;
			dummytv.setLayoutParams(lp1);
		}

		ll.addView(dummytv);
		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp3.setMargins(20, 20, 30, 0);

		Button button = new Button(this);
		button.setId(300);
		button.setText("  bidaha  ");
		button.setVisibility(View.INVISIBLE);
		button.setTextColor(Color.WHITE);
		button.setBackgroundColor(Color.CYAN);
		button.setTextSize(25);

		Display display = getWindowManager().getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int width = display.getWidth(); // deprecated
		@SuppressWarnings("deprecation")
		int height = display.getHeight(); // deprecated

		TableLayout table = new TableLayout(this);
		// Stretching and shrinking all columns lets the four cards of a row share the table width
		// evenly.
		table.setStretchAllColumns(true);
		table.setShrinkAllColumns(true);

		table.setLayoutParams(new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		table.setGravity(Gravity.CENTER);

		final TableRow one = new TableRow(this);
		final TableRow two = new TableRow(this);
		final TableRow three = new TableRow(this);
		final TableRow four = new TableRow(this);
		TableRow five = new TableRow(this);

		one.setGravity(Gravity.CENTER);
		two.setGravity(Gravity.CENTER);
		three.setGravity(Gravity.CENTER);
		four.setGravity(Gravity.CENTER);
		table.addView(one);
		table.addView(two);
		table.addView(three);
		table.addView(four);
		// Shuffles after checklevel, so each launch lays out the same faces in a new order.
		// Listeners read cols[id], so the view ids themselves never move.
		Mem1ActivityTutorial.shuffleArray(cols);
		// myArray holds the faces and myIds the view ids of the cards turned in the current
		// attempt, normally at most two. myDoubleids gathers the ids of matched cards, while
		// theClicks, SuccessCount and setLevelDifficulty only count entries.
		final ArrayList<Integer> myArray = new ArrayList<Integer>();
		final ArrayList<Integer> myIds = new ArrayList<Integer>();
		final ArrayList<Integer> myDoubleids = new ArrayList<Integer>();
		final ArrayList<Integer> theClicks = new ArrayList<Integer>();
		final ArrayList<Integer> SuccessCount = new ArrayList<Integer>();
		final ArrayList<Integer> setLevelDifficulty = new ArrayList<Integer>();
		// myDoubleids is still empty here, so this returns 0 and disables nothing.
		int check1 = getDoneNoClick(myDoubleids, 200);
		TableRow.LayoutParams p1 = new TableRow.LayoutParams();
		p1.span = 4;
		p1.height = 50;
		p1.width = 320;
		p1.leftMargin = 10;
		p1.rightMargin = 10;

		ImageView image3 = new ImageView(this);
		five.addView(image3, p1);
		_bg = BitmapFactory.decodeResource(getResources(), cols1[0]);
		image3.setImageBitmap(_bg);
		ll.addView(table);
		final TableRow.LayoutParams params = new TableRow.LayoutParams();

		// One LayoutParams object serves all sixteen cards, with sizes from getResolution. For
		// example, an 800 by 480 screen gives 94 by 94 cards, left margin 6, right margin 10 and
		// bottom margin 3.
		params.height = param[2];
		params.width = param[3];
		params.span = 4;
		params.leftMargin = param[4];
		params.rightMargin = param[5];
		params.topMargin = 5;
		params.bottomMargin = param[6];
		// Decoded once here and reused as the back of every card until a mismatch decodes it
		// again.
		_untitled = BitmapFactory.decodeResource(getResources(), cols2[0]);
		// Pass ss fills column ss: the four rows get ids ss, ss+4, ss+8 and ss+12. Row one thus
		// holds ids 0–3, row two 4–7 and so on, mapping the ids 0–15 one to one onto cols.
		for (int ss = 0; ss < 4; ss++) {

			TextView element = new TextView(this);
			TextView element1 = new TextView(this);
			TextView element2 = new TextView(this);
			one.setGravity(Gravity.CENTER);
			two.setGravity(Gravity.CENTER);
			three.setGravity(Gravity.CENTER);
			four.setGravity(Gravity.CENTER);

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
			// These ids, not the TextViews above, are what findViewById finds, because only the
			// ImageViews are added to the rows.
			image.setId(ss);
			image1.setId(ss + 4);
			image2.setId(ss + 8);
			image4.setId(ss + 12);

			image.setImageBitmap(_untitled);
			image1.setImageBitmap(_untitled);
			image2.setImageBitmap(_untitled);
			image4.setImageBitmap(_untitled);
			one.addView(image, params);
			two.addView(image1, params);
			three.addView(image2, params);
			four.addView(image4, params);

			// The four listeners for image, image1, image2 and image4 hold the same code, so a
			// change to the matching logic has to be made in all four. They work through v, the view
			// clicked, rather than the image fields, which are reassigned on every loop pass and end
			// up holding the last column.
			image4.setOnClickListener(new OnClickListener() {

				public void onClick(final View v) {
					int theid = v.getId();
					// Records every click; the returned total is only kept in theClicks.
					countClicks(theClicks, theid);
					// Disables every matched card and returns 1 when the clicked card is itself
					// one of them, in which case the click does nothing more.
					final int check1 = getDoneNoClick(myDoubleids, theid);
					// Disabled at once, so the same card cannot be chosen as the second card of
					// its own pair.
					v.setClickable(false);

					if (check1 == 0) {

						final int y = v.getId();

						// check_fields and check_id append to myArray and myIds and return those
						// same lists, so my and ids share the attempt state rather than copy it.
						final ArrayList<Integer> my = check_fields(myArray,
								cols[y]);
						final ArrayList<Integer> ids = check_id(myIds, y);
						int r = 0;
						// Counts how often this id already sits in the attempt. A second
						// occurrence means the same card came in twice, so the attempt is cleared,
						// and x below then reads 0 because my is the cleared myArray.
						for (int i = 0; i < ids.size(); i++) {
							if (ids.get(i) == y) {
								r++;
								if (r == 2) {
									myArray.clear();
									myIds.clear();
								}
							}
						}
						// x is 1 after the first card of an attempt and 2 after the second.
						int x = my.size();
						_scratch2 = BitmapFactory.decodeResource(
								getResources(),cols[y]);
						((ImageView) v).setImageBitmap(_scratch2);

						// x is 2 only when a second card of the pair has just been turned. c1 is
						// the first card, and v is the second.
						if (x == 2) {
							final int c1 = ids.get(0);
							final int c2 = ids.get(1);
							// Disables every card except c1 while the pair is judged; c1 was
							// already disabled by its own click.
							idNoneClick(c1, c2);

							final View xx = findViewById(c1);
							int face1 = my.get(0);
							int face2 = my.get(1);
							// Faces are compared by drawable resource id, so equal pictures match
							// regardless of their grid position.
							if (face1 == face2) {

								Handler handler = new Handler();
								// After 800 ms both cards disappear; the stop call then acts on
								// the player created a few lines below.
								handler.postDelayed(new Runnable() {
								public void run() {
									((ImageView) v).setVisibility(View.INVISIBLE);
									((ImageView) xx).setVisibility(View.INVISIBLE);
									mp.stop();
								}
							}, 800);
								// unClick enables all sixteen cards, so the pair's two cards are
								// disabled again right after. Earlier matched cards are caught by
								// getDoneNoClick on the next click.
								unClick();
								xx.setClickable(false);
								v.setClickable(false);
								myArray.clear();
								myIds.clear();
								// Storing both ids keeps the pair out of all later attempts.
								myDoubleids.add(c1);
								myDoubleids.add(c2);

								// Must run before MediaPlayer.create, because it stores the match
								// sound in soundlive[1]. On the eighth pair it ends the round
								// instead.
								SuccessCount(SuccessCount);
								// The previous player is released before it is replaced, so only
								// one player holds resources at a time.
								if (mp != null)
									mp.release();
								mp = MediaPlayer.create(getApplicationContext(),
										soundlive[1]);
								mp.start();
								

							} else {
								
								// Applies the mismatch penalty and stores the mismatch sound in
								// soundlive[1] before the player is built from it; it may also end
								// the game.
								setLevel(setLevelDifficulty);
								
								if (mp != null)
									mp.release();
								mp = MediaPlayer.create(getApplicationContext(),
										soundlive[1]);
								mp.start();

								// Only this listener sets ll as content here; ll is already the
								// content view, so the screen keeps the same views.
								setContentView(ll);

								Handler handler = new Handler();
								// After 800 ms both cards turn face down again and the grid is
								// re-enabled. Until then idNoneClick keeps every other card
								// disabled.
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
								// The attempt is cleared at once rather than in the runnable, so
								// the next click after re-enabling starts a new pair.
								myArray.clear();
								myIds.clear();
							}

						} else {
							((ImageView) v).setImageBitmap(_scratch2);
						}
					}
				}
			});
			// Same steps as the image4 listener, for row one (ids 0–3), except that its mismatch
			// branch does not set the content view again.
			image.setOnClickListener(new OnClickListener() {

				public void onClick(final View v) {
					int theid = v.getId();
					countClicks(theClicks, theid);
					int check1 = getDoneNoClick(myDoubleids, theid);
					v.setClickable(false);

					if (check1 == 0) {

						final int y = v.getId();

						ArrayList<Integer> my = check_fields(myArray,
								cols[y]);
						final ArrayList<Integer> ids = check_id(myIds, y);
						int r = 0;
						for (int i = 0; i < ids.size(); i++) {
							if (ids.get(i) == y) {
								r++;
								if (r == 2) {
									myArray.clear();
									myIds.clear();
								}
							}
						}
						int x = my.size();
						_scratch2 = BitmapFactory.decodeResource(
								getResources(),cols[y]);
						((ImageView) v).setImageBitmap(_scratch2);

						if (x == 2) {
							final int c1 = ids.get(0);
							final int c2 = ids.get(1);
							idNoneClick(c1, c2);

							final View xx = findViewById(c1);
							int face1 = my.get(0);
							int face2 = my.get(1);
							if (face1 == face2) {
								
								Handler handler = new Handler();
								handler.postDelayed(new Runnable() {
								public void run() {
									((ImageView) v).setVisibility(View.INVISIBLE);
									((ImageView) xx).setVisibility(View.INVISIBLE);
									mp.stop();
								}
							}, 800);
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

							} else {

								setLevel(setLevelDifficulty);
								if (mp != null)
									mp.release();
								mp = MediaPlayer.create(getApplicationContext(),
										soundlive[1]);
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
							}

						} else {
							((ImageView) v).setImageBitmap(_scratch2);
						}
					}
				}
			});
			// Same steps as the image4 listener, for row three (ids 8–11), again without setting
			// the content view on a mismatch.
			image2.setOnClickListener(new OnClickListener() {

				public void onClick(final View v) {
					int theid = v.getId();
					countClicks(theClicks, theid);
					int check1 = getDoneNoClick(myDoubleids, theid);
					v.setClickable(false);

					if (check1 == 0) {

						final int y = v.getId();

						ArrayList<Integer> my = check_fields(myArray,
								cols[y]);
						final ArrayList<Integer> ids = check_id(myIds, y);
						int r = 0;
						for (int i = 0; i < ids.size(); i++) {
							if (ids.get(i) == y) {
								r++;
								if (r == 2) {
									myArray.clear();
									myIds.clear();
								}
							}
						}
						int x = my.size();
						_scratch2 = BitmapFactory.decodeResource(
								getResources(),cols[y]);
						((ImageView) v).setImageBitmap(_scratch2);

						if (x == 2) {
							final int c1 = ids.get(0);
							final int c2 = ids.get(1);
							idNoneClick(c1, c2);

							final View xx = findViewById(c1);
							int face1 = my.get(0);
							int face2 = my.get(1);
							if (face1 == face2) {
								
								Handler handler = new Handler();
								handler.postDelayed(new Runnable() {
								public void run() {
									((ImageView) v).setVisibility(View.INVISIBLE);
									((ImageView) xx).setVisibility(View.INVISIBLE);
									mp.stop();
								}
							}, 800);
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

							} else {

								setLevel(setLevelDifficulty);
								if (mp != null)
									mp.release();
								mp = MediaPlayer.create(getApplicationContext(),
										soundlive[1]);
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
							}

						} else {
							((ImageView) v).setImageBitmap(_scratch2);
						}
					}
				}
			});

			// Same steps as the image4 listener, for row two (ids 4–7), again without setting the
			// content view on a mismatch.
			image1.setOnClickListener(new OnClickListener() {

				public void onClick(final View v) {
					int theid = v.getId();
					countClicks(theClicks, theid);
					int check1 = getDoneNoClick(myDoubleids, theid);
					v.setClickable(false);

					if (check1 == 0) {

						final int y = v.getId();

						ArrayList<Integer> my = check_fields(myArray,
								cols[y]);
						final ArrayList<Integer> ids = check_id(myIds, y);
						int r = 0;
						for (int i = 0; i < ids.size(); i++) {
							if (ids.get(i) == y) {
								r++;
								if (r == 2) {
									myArray.clear();
									myIds.clear();
								}
							}
						}
						int x = my.size();
						_scratch2 = BitmapFactory.decodeResource(
								getResources(),cols[y]);
						((ImageView) v).setImageBitmap(_scratch2);

						if (x == 2) {
							final int c1 = ids.get(0);
							final int c2 = ids.get(1);
							idNoneClick(c1, c2);

							final View xx = findViewById(c1);
							int face1 = my.get(0);
							int face2 = my.get(1);
							if (face1 == face2) {
								
								Handler handler = new Handler();
								handler.postDelayed(new Runnable() {
								public void run() {
									((ImageView) v).setVisibility(View.INVISIBLE);
									((ImageView) xx).setVisibility(View.INVISIBLE);
									mp.stop();
								}
							}, 800);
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

							} else {

								setLevel(setLevelDifficulty);
								if (mp != null)
									mp.release();
								mp = MediaPlayer.create(getApplicationContext(),
										soundlive[1]);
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
							}

						} else {
							((ImageView) v).setImageBitmap(_scratch2);
						}
					}
				}
			});

			// Runs on each of the four passes, and after the last pass ll holds all sixteen cards.
			// The id lookups in the helper methods find cards only while ll is the content view.
			setContentView(ll);
		}
	}

	/**
	 * Chooses card size and margins for the screen. Tier defaults based on heightPixels are
	 * overridden when height and width exactly match one of the nineteen columns of t. For
	 * example, 1280 by 720 matches column 17 and gives 120 by 120 cards with margins 9 and 1,
	 * while 700 by 400 matches nothing and keeps the under-900 tier. Indexes 0 and 1 are set only
	 * on an exact match and stay 0 otherwise.
	 */
	private int[] getResolution(DisplayMetrics dm) {
		// 0 - 1 Hohe - Breite
		// 2 - 3 Kartenhohe - Kartenbreite
		// 4 sol 5 sag
		// 6 Unterer Rand
		int[] p = new int[10];
		p[2] = 120;
		p[3] = 120;
		p[4] = 10;
		p[5] = 10;
		p[6] = 3;
		p[7] = 30;
		p[8] = 30;
		// The checks run in order, so a height under 500 ends up in the smallest tier even though
		// it is also under 900.
		if (dm.heightPixels < 900) {
			p[2] = 94;
			p[3] = 94;
			p[4] = 6;
			p[5] = 10;

			p[6] = 3;
			p[7] = 30;
			p[8] = 30;
		}

		if (dm.heightPixels < 500) {
			p[2] = 40;
			p[3] = 40;
			p[4] = 3;
			p[5] = 2;
			p[6] = 1;
			p[7] = 30;
			p[8] = 30;
		}

		int t[][] = {
				{ 800, 1232, 400, 1184, 854, 480, 480, 320, 432, 1024, 1232,
						640, 1872, 1872, 1872, 940, 1024, 1280, 960 },
				{ 480, 800, 240, 720, 480, 320, 360, 240, 240, 600, 768, 480,
						1152, 1200, 1080, 640, 768, 720, 540 },
				{ 94, 145, 45, 130, 94, 60, 60, 38, 45, 120, 130, 75, 226, 226,
						200, 110, 120, 120, 110 },
				{ 94, 145, 45, 130, 94, 60, 60, 38, 45, 120, 130, 75, 226, 226,
						200, 110, 120, 120, 110 },
				{ 6, 20, 3, 9, 4, 3, 3, 3, 3, 7, 10, 6, 14, 15, 12, 8, 10, 9, 6 },
				{ 10, 20, 2, 10, 4, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 },
				{ 3, 3, 1, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 },
				{ 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
						30, 30, 30, 30 },
				{ 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
						30, 30, 30, 30 } };
		// Height is compared with row 0 and width with row 1, and the first exact match wins. A
		// height of 480 with width 800 does not match column 0, which needs height 800 with width
		// 480.
		for (int y = 0; y < 19; y++) {
			if (dm.heightPixels == t[0][y] && dm.widthPixels == t[1][y]) {
				p[0] = t[0][y];
				p[1] = t[1][y];
				p[2] = t[2][y];
				p[3] = t[3][y];
				p[4] = t[4][y];
				p[5] = t[5][y];
				p[6] = t[6][y];
				p[7] = t[7][y];
				p[8] = t[8][y];
				break;
			}
		}

		return p;

	}

	// returns 1 if theid is already matched; disables all matched fields
	public int getDoneNoClick(ArrayList<Integer> myArray, int theid) {

		int check = 0;

		// The scan never stops at a hit, so each call disables every matched view; an empty list
		// returns 0.
		for (int i = 0; i < myArray.size(); i++) {
			if (myArray.get(i) == theid)
				check = 1;
			View toliv = findViewById(myArray.get(i));
			toliv.setClickable(false);

		}
		return check;
	}

	/**
	 * Fisher–Yates shuffle in place: position i swaps with a random index from i to n-1, so every
	 * order is equally likely. With n = 16, i = 15 calls nextInt(1), which returns 0, so the last
	 * slot swaps with itself. The first nextInt value is discarded, and an empty array is left
	 * untouched.
	 */
	public static void shuffleArray(int[] a) {
		int n = a.length;
		Random random = new Random();
		random.nextInt();
		for (int i = 0; i < n; i++) {
			int change = i + random.nextInt(n - i);
			swap(a, i, change);
		}
	}

	private static void swap(int[] a, int i, int change) {
		int helper = a[i];
		a[i] = a[change];
		a[change] = helper;
	}

	/**
	 * Appends x and returns the very list it was given, so the caller's result is its argument.
	 */
	public ArrayList<Integer> check_fields(ArrayList<Integer> myArray, int x) {
		myArray.add(x);
		return myArray;
	}

	/**
	 * Same as check_fields, but for the view ids of the cards.
	 */
	public ArrayList<Integer> check_id(ArrayList<Integer> myIds, int y) {
		myIds.add(y);
		return myIds;
	}

	/**
	 * Disables each card id from 0 to 15 except c1.
	 */
	public void idNoneClick(int c1, int c2) {
		for (int a = 0; a < 16; a++) {
			if ((a != c1)) {
				// Every id from 0 to 15 must resolve in the content view, which the card grid
				// built in onCreate provides.
				View toliv = findViewById(a);
				toliv.setClickable(false);
			}
		}
	}

	/**
	 * Re-enables every card, matched ones included; getDoneNoClick disables those again when any
	 * card is clicked.
	 */
	public void unClick() {
		for (int a = 0; a < 16; a++) {
			View toliv = findViewById(a);
			toliv.setClickable(true);
		}
	}

	/**
	 * Counts found pairs. Pairs one to seven add 20 to highscore, store the match sound and
	 * refresh view 900. The eighth pair, which clears all sixteen cards, instead reveals the grid
	 * after 1 s, blocks clicks and replaces this activity with AnimeexampleActivity3, passing 500
	 * for both level keys. In that case it neither adds to the score nor changes soundlive[1], so
	 * the caller plays the sound stored by the previous call.
	 */
	public  String SuccessCount(final ArrayList<Integer> successCount) {
		View g1 = findViewById(900);
		String lynn = null;
		successCount.add(1);

		if (successCount.size() < 8) {
			lynn = "aferin lan !!!";
			highscore += 20;
			soundlive[1] = sound1[2];
		((TextView) g1).setText(" " + highscore);
		
		} 
		else {
			hideShowFields(View.VISIBLE);
			lynn = "basarabilecekmisin?";

				// Changes only this instance's field; the bundle below carries its own fixed
				// values.
				if(setLevel == 10000)
					setLevel = 9;
				// finish only marks the activity to close, so the lines after it still run and
				// start the next screen.
				finish();
				Bundle dataBundle = new Bundle();
					dataBundle.putInt("setLevel", 500);
					dataBundle.putInt("theLevel", 500);
				Intent intent = new Intent(getApplicationContext(),
						AnimeexampleActivity3.class);

				intent.putExtras(dataBundle);
				startActivity(intent);

		}

		return lynn;

	}

	/**
	 * Appends x and returns the new total number of recorded clicks.
	 */
	public int countClicks(ArrayList<Integer> theClicks, int x) {

		theClicks.add(x);
		return theClicks.size();
	}

	/**
	 * Handles a mismatch: counts it, subtracts 20 from highscore, stores the mismatch sound and
	 * refreshes view 900. Once the count reaches the field setLevel, for example on the third
	 * mismatch when it is 3, the game ends. It then posts the score, hides the grid after 1 s and
	 * opens AnimeexampleActivity3 with setLevel 10000, theLevel 1, thetries and the final
	 * highscore.
	 */
	public void setLevel(ArrayList<Integer> setLevelDifficulty) {

		setLevelDifficulty.add(1);
		highscore -= 20;
		soundlive[1] = sound1[3];
		View g1 = findViewById(900);
		((TextView) g1).setText(" " + highscore);
		
		if (setLevelDifficulty.size() >= setLevel) {
			// Runs on the calling thread, here the click handler, and returns only once the
			// request succeeds, times out or fails.
			putHighScore();
			hideShowFields(View.INVISIBLE);
			BitmapFactory.decodeResource(getResources(), cols[0]);

			finish();
			Bundle dataBundle = new Bundle();
			dataBundle.putInt("setLevel", 10000);
			dataBundle.putInt("theLevel", 1);
			dataBundle.putInt("thetries", thetries);
			dataBundle.putInt("highscore", highscore);
			
			Intent i = new Intent(getApplicationContext(), AnimeexampleActivity3.class);
			i.putExtras(dataBundle);
			startActivity(i);
		}
	}

	
	/**
	 * x is passed straight to setVisibility, as View.VISIBLE or View.INVISIBLE. Visibility changes
	 * after 1000 ms, but clicks are disabled at once.
	 */
	public void hideShowFields(final int x) {

		// The Handler binds to the looper of the calling thread, so on the click paths the
		// runnable also runs on the UI thread.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				for (int a = 0; a < 16; a++) {
					View toliv = findViewById(a);
					toliv.setVisibility(x);
				}
			}
		}, 1000);
		this.noClick();

	}

	/**
	 * Disables all sixteen cards at once; hideShowFields uses this to stop input before its
	 * delayed visibility change.
	 */
	public void noClick() {
		for (int a = 0; a < 16; a++) {
			View toliv = findViewById(a);
			toliv.setClickable(false);
		}
	}

	//for submission to db
	private void putHighScore(){ //login, score, difficulty/level
	//	publish my highestScore as a record with myLogin	
		//Step 1. Set connection and socket timeouts
		HttpParams httpParams = new BasicHttpParams();
		// The connection timeout is 10 ms and the socket read timeout 1000 ms. A slower server
		// makes execute throw, and the catch blocks below only print the error.
		HttpConnectionParams.setConnectionTimeout(httpParams, 10);
		HttpConnectionParams.setSoTimeout(httpParams, 1000);
		HttpClient httpclient = new DefaultHttpClient(httpParams);
		
		//Step 2. Create the HTTP request
		HttpPost httppost = new HttpPost(System.getProperty("score.server", "http://203.0.113.10") + "/sevimli/register.php");

		//add data
		
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
		//Login hinzu
		nameValuePairs.add(new BasicNameValuePair("login", Login));
		//schoresToSend
		nameValuePairs.add(new BasicNameValuePair("score", String.valueOf(highscore)));
		//levelToSend
		nameValuePairs.add(new BasicNameValuePair("level", String.valueOf(theLevel)));
		
		// If encoding fails, the error is printed and the post is sent without a body.
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e2) {
			System.out.println("ERRROROROROOROR");
			e2.printStackTrace();
		}
		//Step 3. Specify the handler to determine the result
		ResponseHandler<String> responseHandler = new BasicResponseHandler();
		try {
			// BasicResponseHandler returns the body for statuses below 300. Higher statuses throw
			// HttpResponseException, a ClientProtocolException, which the first catch handles.
			String response = httpclient.execute(httppost, responseHandler);
			System.out.println(response);
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Ignores both arguments: copies the sixteen entries of level7 into cols, sets schwer to 5 and
	 * returns 1.
	 */
	public int checklevel(int setlevel, int thelevel) {
		for (int d = 0; d < 16; d++) {
			cols[d] = level7[d];
		}
		schwer = 5;
		return 1;
	}
}

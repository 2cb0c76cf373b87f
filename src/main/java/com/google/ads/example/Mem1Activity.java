/*
 * Runs one round of a 4x4 pair-matching card game. onCreate reads the level state from the
 * launching intent and lets checklevel load that level's card layout and miss limit into cols. It
 * then shuffles cols and builds a header plus a grid of 16 face-down ImageViews whose view ids
 * 0–15 double as indexes into cols. Four matching click listeners track the two open cards in
 * shared lists, compare their drawable ids, and either hide a found pair or flip a wrong pair back
 * after 800 ms. SuccessCount and setLevel(ArrayList) keep score and misses and, when the board is
 * cleared or the miss limit is reached, finish the activity and start AnimeexampleActivity3 with
 * the next state as extras. View ids 0–15 must stay reserved for the tiles, because several
 * helpers loop over findViewById(0..15).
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
import android.view.ViewGroup;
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

/**
 * Round state lives in fields and in lists created in onCreate and captured by the listeners; it
 * reaches the next round only through the intent extras.
 */
public class Mem1Activity extends Activity {
	/**
	 * Name of the device's second account or a placeholder; putHighScore sends it as the login
	 * field.
	 */
	public String Login;
	/**
	 * checklevel sets this to 0 or 5 depending on the level.
	 */
	int schwer = 0;
	Bundle extras;
	Bitmap _bg;
	ImageView image;
	ImageView image1;
	ImageView image2;
	ImageView image4;
	MediaPlayer mp = null;
	final Context mContext = this;
	/**
	 * Miss limit for the round: setLevel(ArrayList) ends the round once the miss count reaches it.
	 * The default 10000 applies when no extras arrive; checklevel replaces it for levels 2–13, and
	 * SuccessCount turns 10000 into 9 after a won round.
	 */
	public int setLevel = 10000;
	/**
	 * 1-based level number; it selects the badge bols[theLevel-1] and the layout copied by
	 * checklevel.
	 */
	public int theLevel = 1;
	/**
	 * Read from extras and used as an index into saricans, so it must stay within 0–8; a win
	 * raises it by one up to 3, a lost round passes it on reduced by one.
	 */
	public int thetries = 0; // wie viele vesuche sind uebrige 
	public int winnerlooser = 1; // 1 nach gewonnener Runde, 0 nach verlorener
    /**
     * A round adds 20 for each of the first seven pairs and 100 for the eighth.
     */
    public int highscore = 0;//Punktwertung
	final int cols33[] = {// 16 elementen zu tiel in einer schicht 
			R.drawable.p1, R.drawable.p1, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p3, R.drawable.p3, 
			R.drawable.p4, R.drawable.p4,
			R.drawable.p5, R.drawable.p5,
			R.drawable.p6, R.drawable.p6,
			R.drawable.p7, R.drawable.p7,
			R.drawable.p8, R.drawable.p8};
	/**
	 * Fixed 16-card layouts for levels 2 to 7, with level7 also serving levels 8–13; checklevel
	 * copies one into cols. A match is judged by equal drawable ids, so where a face appears on
	 * more than two cards, any two of those cards count as a pair.
	 */
	final int level2[] = {
			R.drawable.p1, R.drawable.p1, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p3, R.drawable.p3, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p1, R.drawable.p1,
			R.drawable.p3, R.drawable.p3,
			R.drawable.p1, R.drawable.p1,
			R.drawable.p2, R.drawable.p2};
	final int level3[] = {
			R.drawable.p1, R.drawable.p1, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p3, R.drawable.p3, 
			R.drawable.p4, R.drawable.p4, 
			R.drawable.p1, R.drawable.p1,
			R.drawable.p3, R.drawable.p3,
			R.drawable.p4, R.drawable.p4,
			R.drawable.p2, R.drawable.p2};
	final int level4[] = {
			R.drawable.p1, R.drawable.p1, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p3, R.drawable.p3, 
			R.drawable.p4, R.drawable.p4, 
			R.drawable.p5, R.drawable.p5, 
			R.drawable.p5, R.drawable.p5, 
			R.drawable.p4, R.drawable.p4,
			R.drawable.p2, R.drawable.p2};
	final int level5[] = {
			R.drawable.p1, R.drawable.p1, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p3, R.drawable.p3, 
			R.drawable.p4, R.drawable.p4, 
			R.drawable.p5, R.drawable.p5,
			R.drawable.p6, R.drawable.p6,
			R.drawable.p6, R.drawable.p6,
			R.drawable.p1, R.drawable.p1};
	final int level6[] = {
			R.drawable.p1, R.drawable.p1, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p3, R.drawable.p3, 
			R.drawable.p4, R.drawable.p4, 
			R.drawable.p5, R.drawable.p5,
			R.drawable.p6, R.drawable.p6,
			R.drawable.p7, R.drawable.p7,
			R.drawable.p3, R.drawable.p3};
	final int level7[] = {
			R.drawable.p1, R.drawable.p1, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p3, R.drawable.p3, 
			R.drawable.p4, R.drawable.p4, 
			R.drawable.p5, R.drawable.p5,
			R.drawable.p6, R.drawable.p6,
			R.drawable.p7, R.drawable.p7,
			R.drawable.p8, R.drawable.p8};
	/**
	 * The live board: tile view id n shows cols[n]. It starts as the level-1 layout of only two
	 * faces, is overwritten by checklevel and is shuffled in place in onCreate, so its order
	 * differs each round.
	 */
	final int cols[] = {// 16 elementen zu tiel in einer schicht 
			R.drawable.p1, R.drawable.p1, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p1, R.drawable.p1, 
			R.drawable.p2, R.drawable.p2, 
			R.drawable.p1, R.drawable.p1,
			R.drawable.p2, R.drawable.p2,
			R.drawable.p1, R.drawable.p1,
			R.drawable.p2, R.drawable.p2};
	/**
	 * Index 1 is the background of the root layout and of image3.
	 */
	final int cols1[] = {
			R.drawable.bg, R.drawable.bg
			};
	/**
	 * Card back shown on every face-down tile.
	 */
	final int cols2[] = {
			R.drawable.untitled1
			}; 
	final int bol[] = {
			R.drawable.bol1,
			R.drawable.bol2, 
			R.drawable.bol3,
			R.drawable.bol4,
			R.drawable.bol5,
			R.drawable.bol6,
			R.drawable.bol7,
			R.drawable.bol8,
			R.drawable.bol9,
			R.drawable.bol10,
			R.drawable.bol11,
			R.drawable.bol12
			};
	/**
	 * Level badges; level n shows entry n-1 of these 12.
	 */
	final int bols[] = {
			R.drawable.bol1,
			R.drawable.bol2, 
			R.drawable.bol3,
			R.drawable.bol4,
			R.drawable.bol5,
			R.drawable.bol6,
			R.drawable.bol7,
			R.drawable.bol8,
			R.drawable.bol9,
			R.drawable.bol10,
			R.drawable.bol11,
			R.drawable.bol12
			};
	
	
	/**
	 * Indexed by remaining misses: onCreate shows can[setLevel] and setLevel(ArrayList) shows
	 * can[setLevel - misses], so after checklevel the index runs from the limit, at most 9, down
	 * to 0.
	 */
	final int can[] = {
			R.drawable.cbos,R.drawable.c1,
			R.drawable.c2, 
			R.drawable.c3,
			R.drawable.c4,
			R.drawable.c5,
			R.drawable.c6,
			R.drawable.c7,
			R.drawable.c8,
			R.drawable.c9
			};
	final int cans[] = {
			R.drawable.cbos,
			R.drawable.c2, 
			R.drawable.c3,
			R.drawable.c4,
			R.drawable.c5,
			R.drawable.c6,
			R.drawable.c7,
			R.drawable.c8,
			R.drawable.c9
			};
	/**
	 * Indexed by thetries; entries 3 to 8 share one image.
	 */
	final int saricans[] = {
			R.drawable.a1,
			R.drawable.a2, 
			R.drawable.a3,
			R.drawable.a4,
			R.drawable.a4,
			R.drawable.a4,
			R.drawable.a4,
			R.drawable.a4,
			R.drawable.a4
			};
	/**
	 * Only index 1 is used; it holds the next sound to play. SuccessCount sets it to sound1[2] and
	 * setLevel(ArrayList) to sound1[3], each time before the listener creates the MediaPlayer.
	 */
	final int soundlive[] = new int[10];
	/**
	 * The listeners play index 2 after a found pair and index 3 after a miss, both via
	 * soundlive[1].
	 */
	final int sound1[] = {
			R.raw.testcbr,
			R.raw.memory_gameover, 
			R.raw.memory_paar_gefunden,
			R.raw.memory_paar_falsch,
			R.raw.testcbr,
			R.raw.testcbr,
			R.raw.testcbr,
			R.raw.testcbr,			
			R.raw.testcbr,
			R.raw.testcbr,
			R.raw.testcbr,
			R.raw.testcbr
			};
	/**
	 * _untitled holds the card-back bitmap and _scratch2 the face most recently turned up.
	 */
	Bitmap _untitled;
	Bitmap _scratch2;
	

	int low = 0;
	int medium = 0;
	int high = 0;
	int width1 = 100;
	int height1 = 100;
	int lmargin = 5;
	int rmargin = 5;


	/**
	 * Order matters: extras must be read before checklevel, which loads the layout and miss limit
	 * for theLevel, and the shuffle must come after checklevel so that the copied layout is the
	 * one that gets mixed.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AccountManager manager =
			     (AccountManager) getSystemService(ACCOUNT_SERVICE);

			Account[] accounts = manager.getAccounts();
			try {
				// Takes the second account; with fewer than two accounts the index throws and the
				// catch sets the placeholder.
				Login = accounts[1].name;
			} catch (Exception e) {
				Login = "unknown";
			}
			if(Login.equals("Weather")) Login="no_accountname";
			
				// Bundle.getInt returns 0 for a missing key, so an intent that carries only some
				// of these keys zeroes the rest; for example winnerlooser becomes 0 when absent.
				extras = getIntent().getExtras();
				if (extras != null){
					setLevel = extras.getInt("setLevel");
					theLevel = extras.getInt("theLevel");
					thetries = extras.getInt("thetries");
					highscore = extras.getInt("highscore");
					winnerlooser = extras.getInt("winnerlooser");
				}
				// checklevel reads the field theLevel set just above, not its arguments; for level
				// 1 it changes nothing, so the default cols and the setLevel from extras stay.
				checklevel(setLevel, theLevel);
				// Root column, top to bottom: logo, spacer, badge-and-score row, tries row,
				// remaining-miss image, then the card table.
				LinearLayout ll = new LinearLayout(this);
				ll.setOrientation(LinearLayout.VERTICAL);
				ll.setBackgroundResource(cols1[1]);
		
				LinearLayout.LayoutParams kalplerParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT
						);
				kalplerParams.setMargins(20, 20, 10, 0);
			// Kopflogo
				ImageView kalpler = new ImageView(this);
				kalpler.setId(200);
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int [] getP;
				// getP[6] is used both as this text size and as each tile's bottom margin.
				getP = getResolution(dm);
				if (dm.heightPixels<500) {
					kalplerParams.setMargins(5, 5, 10, 0);
					kalplerParams.height = 59;
					kalplerParams.width = 150;
				}
				kalpler.setBackgroundDrawable(getResources().getDrawable(R.drawable.memheadlogo));
				ll.addView(kalpler,kalplerParams);
				kalpler.setVisibility(View.VISIBLE);
				
				
				TextView dummytv2 = new TextView(this);
				dummytv2.setId(700);
				dummytv2.setTextColor(Color.RED);
				dummytv2.setTextSize(getP[6]);
				dummytv2.setGravity(Gravity.RIGHT);
				dummytv2.setText(" ");
				dummytv2.setBackgroundColor(Color.LTGRAY);	
	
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
				LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT
						);
				tv.setId(500);
				// Screens taller than 1024 px and shorter than 500 px get fixed badge sizes;
				// heights in between keep the image's natural size.
				if (dm.heightPixels>1024) {
					tvParams.setMargins(5, 100, 10, 0);
					tvParams.height = 100;
					tvParams.width = 360;
				}
				if (dm.heightPixels<500) {
					tvParams.height = 18;
					tvParams.width = 150;
				}
				
				
				
				// Level 1 shows bols[0]; bols has 12 entries.
				tv.setImageResource(bols[theLevel-1]);
				ll2.addView(tv, tvParams);
				
				LinearLayout.LayoutParams scoreParams = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT
						);
				
				TextView tvscore = new TextView(this);// Punktwertung
				tvscore.setTextSize(18);
				if (dm.heightPixels>1024) {
					tvParams.setMargins(5, 100, 10, 0);
					tvscore.setTextSize(25);
				}
				if (dm.heightPixels<500) {
					tvscore.setTextSize(12);
				}
				tvscore.setPadding(0, 0, 40, 0);
				tvscore.setId(900);
				tvscore.setTypeface(null,Typeface.BOLD);
				tvscore.setGravity(Gravity.RIGHT);
				tvscore.setTextColor(Color.YELLOW);
				tvscore.setText(" "+highscore);
				ll2.addView(tvscore,scoreParams);
				
				LinearLayout ll3 = new LinearLayout(this);
				ll3.setOrientation(LinearLayout.HORIZONTAL);
				ll.addView(ll3);
			
				ImageView kalpler7 = new ImageView(this);
				LinearLayout.LayoutParams kalplerParams7 = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT
						);
			
				// Shows the retries left as saricans[thetries].
				kalpler7.setId(700);
				if (dm.heightPixels>1024) {
					kalplerParams7.height = 40;
					kalplerParams7.width = 360;
				}
				if (dm.heightPixels<500) {
					kalplerParams7.height = 20;
					kalplerParams7.width = 160;
				}
				kalpler7.setPadding(5, 0, 0, 0);
				
				// verbleibende Versuche
				kalpler7.setImageResource(saricans[thetries]);
				ll3.addView(kalpler7,kalplerParams7);

				LinearLayout.LayoutParams dummytvParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT
						);
				
				if (dm.heightPixels>1024) {
					dummytvParams.height = 40;
					dummytvParams.width = 360;
				}
				if (dm.heightPixels<500) {
					dummytvParams.height = 18;
					dummytvParams.width = 150;
				}
				ImageView dummytv = new ImageView(this);
				dummytv.setId(600);
				// Level 1 shows no remaining-miss image; from level 2 on it starts at
				// can[setLevel], the full allowance, and setLevel(ArrayList) steps it down.
				if (theLevel>1 & theLevel<100) {	
					dummytv.setPadding(5, 0, 0, 0);
					dummytvParams.gravity = Gravity.LEFT;
					
					dummytv.setLayoutParams(dummytvParams);
					dummytv.setImageResource(can[setLevel]);
				}
				
				ll.addView(dummytv);
	
				
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT
						);
				layoutParams.setMargins( 20, 20, 30,
						0);			
				
				Button button = new Button(this);
				
				button.setId(300);
				button.setText("  bidaha  ");
				button.setVisibility(Button.INVISIBLE);
				button.setTextColor(Color.WHITE);
				button.setBackgroundColor(Color.CYAN);
				button.setTextSize(25);
				
				Display display = getWindowManager().getDefaultDisplay();
				  int width = display.getWidth();
			      int height = display.getHeight();
				
				
				// Grid of four rows: row one holds tiles 0–3, two holds 4–7, three holds 8–11 and
				// four holds 12–15, so a tile's id is row*4 + column.
				final TableLayout table = new TableLayout(this);

				table.setStretchAllColumns(true);
				table.setShrinkAllColumns(true);
				table.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.FILL_PARENT));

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

				// shuffle
				shuffleArray(cols);

				// Shared by all four listeners: myArray holds the faces (drawable ids) of the open
				// cards and myIds their view ids, both emptied after every pair. myDoubleids
				// collects ids of found pairs; SuccessCount and setLevelDifficulty grow by one per
				// found pair and per miss, so their sizes are the round's counters.
				final ArrayList<Integer> myArray = new ArrayList<Integer>();
				final ArrayList<Integer> myIds = new ArrayList<Integer>();
				final ArrayList<Integer> myDoubleids = new ArrayList<Integer>();
				final ArrayList<Integer> theClicks = new ArrayList<Integer>();
				final ArrayList<Integer> SuccessCount = new ArrayList<Integer>();
				final ArrayList<Integer> setLevelDifficulty = new ArrayList<Integer>();

				getDoneNoClick(myDoubleids,200);
				
				TableRow.LayoutParams params1 = new TableRow.LayoutParams();
				params1.span = 4;
				params1.height = 50;
				params1.width = 320;
				params1.leftMargin = 10;
				params1.rightMargin = 10;
				// draw background cols1
				final ImageView image3 = new ImageView(this);
				five.addView(image3,params1);
				_bg = BitmapFactory.decodeResource(getResources(),cols1[1]);	
				image3.setImageBitmap(_bg);
				ll.addView(table);
				// Kartenfelder
				TableRow.LayoutParams params = new TableRow.LayoutParams();
				// Tile size and margins come from getResolution; for example a screen 1280 high
				// and 720 wide gives 120x120 tiles with side margins 9 and 1.
				params.height = getP[2];
				params.width = getP[3];
				params.span = 4;
				params.leftMargin = getP[4];
				params.rightMargin = getP[5];
				params.topMargin = 1;
				params.bottomMargin = getP[6];
				
				// One card-back bitmap is decoded once and shared by all 16 tiles.
				_untitled = BitmapFactory.decodeResource(getResources(),cols2[0]);
		
				// Each pass builds one column by adding one tile to each of the four rows; ids are
				// set before the listeners run, so v.getId() can index cols.
				for (int ss = 0; ss < 4; ss++) {
					TextView element = new TextView(this);
					TextView element1 = new TextView(this);
					TextView element2 = new TextView(this);

					one.setGravity(Gravity.CENTER);
					two.setGravity(Gravity.CENTER);
					three.setGravity(Gravity.CENTER);
					four.setGravity(Gravity.CENTER);

					element1.setId(ss); 
					element.setId(4 + ss);
					element2.setId(8 + ss);
					element.setText("-" + height);
					element1.setText("-" + width); 
					element2.setText("-");
					image = new ImageView(this);
					image1 = new ImageView(this);
					image2 = new ImageView(this);
					image4 = new ImageView(this);
					
					// These ids 0–15 are the tiles' only link to cols and to the helpers that loop
					// over findViewById(0..15).
					image.setId(ss);
					image1.setId(4 + ss);
					image2.setId(8 + ss);
					image4.setId(12 + ss);
					image.setImageBitmap(_untitled);
					image1.setImageBitmap(_untitled);
					image2.setImageBitmap(_untitled);
					image4.setImageBitmap(_untitled);

					
					one.addView(image,params);
					two.addView(image1,params);
					three.addView(image2,params);
					four.addView(image4,params);
					
			
					// Listener for row four; the other rows use the same steps, so a change to the
					// matching rules has to be made in all four.
					image4.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {	
						// Every click first relocks the already-found tiles through getDoneNoClick
						// and locks this tile, so neither can be turned while it is face up.
						int theid = v.getId();
						countClicks(theClicks,theid); // Zahl der Clicks
						int check = getDoneNoClick(myDoubleids, theid);
						v.setClickable(false);
						if (check == 0) {
							int y = v.getId();
							// check_fields and check_id add to and return the shared lists
							// themselves, so my is myArray and ids is myIds.
							ArrayList<Integer> my = check_fields(myArray, cols[y]);
							ArrayList<Integer> ids = check_id(myIds, y);// image pairs
							int r = 0;
							int count = 0;
							// If this id is already in the list twice, both lists are emptied;
							// because my aliases myArray, x below becomes 0 and no comparison
							// runs.
							for (count = 0; count < ids.size(); count++){
								if (ids.get(count) == y){
									if (++r == 2){ // we clicked on same
										myArray.clear();
										myIds.clear();
									}
								}
							}
							
							int x = my.size();
							_scratch2 = BitmapFactory.decodeResource(getResources(),cols[y]);
							
							((ImageView)v).setImageBitmap(_scratch2);
							// Two entries mean this is the second card of a pair: c1 is the first
							// card's id and c2 this one's.
							if (x == 2) {
								int c1 = ids.get(0);
								int c2 = ids.get(1);
								// Locks every tile except c1 while the pair is judged.
								idNoneClick(c1, c2);
								View xx = findViewById(c1);
								
								int face1 = my.get(0);
								int face2 = my.get(1);
								// Different drawable ids mean a miss.
								if (face1 != face2) {
									// Counts the miss and switches soundlive[1] to the miss sound,
									// so it must run before the MediaPlayer is created; it may
									// also finish the activity when the limit is reached.
									setLevel(setLevelDifficulty);
									if (mp != null) mp.release();
									mp = MediaPlayer.create(getApplicationContext(), soundlive[1] );								
									mp.start();
									setContentView(ll);	
									// After 800 ms both cards show the back again and all 16 tiles
									// become clickable; found tiles are relocked by getDoneNoClick
									// on the next click.
									Handler handler = new Handler();
						      		handler.postDelayed(new Runnable() {
						                    public void run() { 
						                    	
						            			_untitled = BitmapFactory.decodeResource(getResources(),cols2[0]);
						            		    ((ImageView)v).setImageBitmap(_untitled);		     
						            		    ((ImageView) xx).setImageBitmap(_untitled);		     
						            		    unClick();
						            		    unClick();
						            		    mp.stop();
						            		    }
						            		}, 800);
								    // The lists are emptied now rather than in the delayed task,
								    // so the next click starts a new pair.
								    myArray.clear();
									myIds.clear();
									
									
								} 
								else {
									// A match: both cards are locked at once and their ids go into
									// myDoubleids, but they are hidden only after 800 ms.
									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
					                    public void run() { 
											((ImageView)v).setVisibility(View.INVISIBLE);
											((ImageView) xx).setVisibility(View.INVISIBLE);
						            		mp.stop();
						            	}
					            		}, 800);
									 
									// unClick enables all 16 tiles, so the two matched cards must
									// be locked after it.
									unClick();
									((ImageView) xx).setClickable(false);
									((ImageView)v).setClickable(false);
									myArray.clear();
									myIds.clear();
									myDoubleids.add(c1);
									myDoubleids.add(c2);
									 // Adds 20 points and sets the match sound, or on the eighth
									 // pair ends the round; it runs before MediaPlayer.create so
									 // that soundlive[1] already holds the match sound.
									 SuccessCount(SuccessCount);
									if (mp != null) mp.release();
									mp = MediaPlayer.create(getApplicationContext(), soundlive[1] );			
									mp.start();

								}
							}
							else {
							((ImageView)v).setImageBitmap(_scratch2);
							}
						}

					}
				});
			
					
					
					// Row one listener; same steps as row four, except that it does not call
					// setContentView after a miss.
					image.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {	
						int theid = v.getId();
						countClicks(theClicks,theid); // Zahl der Clicks
						int check = getDoneNoClick(myDoubleids, theid);
						v.setClickable(false);
						if (check == 0) {
							int y = v.getId();
							ArrayList<Integer> my = check_fields(myArray, cols[y]);
							ArrayList<Integer> ids = check_id(myIds, y);// image pairs
							int r = 0;
							int count = 0;
							for (count = 0; count < ids.size(); count++){
								if (ids.get(count) == y){
									if (++r == 2){ // we clicked on same
										myArray.clear();
										myIds.clear();
									}
								}
							}
							int x = my.size();
							_scratch2 = BitmapFactory.decodeResource(getResources(),cols[y]);
							
							((ImageView)v).setImageBitmap(_scratch2);
							// Second card of a pair: judge it by the two drawable ids in my.
							if (x == 2) {
								int c1 = ids.get(0);
								int c2 = ids.get(1);
								idNoneClick(c1, c2);
								View xx = findViewById(c1);
								
								int face1 = my.get(0);
								int face2 = my.get(1);
								if (face1 != face2) {
									setLevel(setLevelDifficulty);
									if (mp != null) mp.release();
									mp = MediaPlayer.create(getApplicationContext(), soundlive[1] );								
									mp.start();
									Handler handler = new Handler();
						      		handler.postDelayed(new Runnable() {
						                    public void run() { 
						                    	
						            			_untitled = BitmapFactory.decodeResource(getResources(),cols2[0]);
						            		    ((ImageView)v).setImageBitmap(_untitled);		     
						            		    ((ImageView) xx).setImageBitmap(_untitled);		     
						            		    unClick();
						            		    unClick();
						            		    mp.stop();
						            		    }
						            		}, 800);
								    myArray.clear();
									myIds.clear();
									
									
								} 
								else {
									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
					                    public void run() { 
											((ImageView)v).setVisibility(View.INVISIBLE);
											((ImageView) xx).setVisibility(View.INVISIBLE);
						            		mp.stop();
						            	}
					            		}, 800);
									
									unClick();
									((ImageView) xx).setClickable(false);
									((ImageView)v).setClickable(false);
									myArray.clear();
									myIds.clear();
									myDoubleids.add(c1);
									myDoubleids.add(c2);
									 SuccessCount(SuccessCount);
									if (mp != null) mp.release();
									mp = MediaPlayer.create(getApplicationContext(), soundlive[1] );			
									mp.start();

								}
							}
							else {
							((ImageView)v).setImageBitmap(_scratch2);
							}
						}

					}
				});
					

					
// -----------------------------------------------------------------			
			image2.setOnClickListener(new View.OnClickListener() {
					// Row three listener; same steps as row one.
					public void onClick(final View v) {	
						int theid = v.getId();
						countClicks(theClicks,theid); // Zahl der Clicks
						int check = getDoneNoClick(myDoubleids, theid);
						v.setClickable(false);
						if (check == 0) {
							int y = v.getId();
							ArrayList<Integer> my = check_fields(myArray, cols[y]);
							ArrayList<Integer> ids = check_id(myIds, y);// image pairs
							int r = 0;
							int count = 0;
							for (count = 0; count < ids.size(); count++){
								if (ids.get(count) == y){
									if (++r == 2){ // we clicked on same
										myArray.clear();
										myIds.clear();
									}
								}
							}
							int x = my.size();
							_scratch2 = BitmapFactory.decodeResource(getResources(),cols[y]);
							
							((ImageView)v).setImageBitmap(_scratch2);
							// Second card of a pair: judge it by the two drawable ids in my.
							if (x == 2) {
								int c1 = ids.get(0);
								int c2 = ids.get(1);
								idNoneClick(c1, c2);
								View xx = findViewById(c1);
								
								int face1 = my.get(0);
								int face2 = my.get(1);
								if (face1 != face2) {
									setLevel(setLevelDifficulty);
									if (mp != null) mp.release();
									mp = MediaPlayer.create(getApplicationContext(), soundlive[1] );								
									mp.start();
									Handler handler = new Handler();
						      		handler.postDelayed(new Runnable() {
						                    public void run() { 
						                    	
						            			_untitled = BitmapFactory.decodeResource(getResources(),cols2[0]);
						            		    ((ImageView)v).setImageBitmap(_untitled);		     
						            		    ((ImageView) xx).setImageBitmap(_untitled);		     
						            		    unClick();
						            		    unClick();
						            		    mp.stop();
						            		    }
						            		}, 800);
								    myArray.clear();
									myIds.clear();
									
									
								} 
								else {
									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
					                    public void run() { 
											((ImageView)v).setVisibility(View.INVISIBLE);
											((ImageView) xx).setVisibility(View.INVISIBLE);
						            		mp.stop();
						            	}
					            		}, 800);
									unClick();
									((ImageView) xx).setClickable(false);
									((ImageView)v).setClickable(false);
									myArray.clear();
									myIds.clear();
									myDoubleids.add(c1);
									myDoubleids.add(c2);
									 SuccessCount(SuccessCount);
									if (mp != null) mp.release();
									mp = MediaPlayer.create(getApplicationContext(), soundlive[1] );			
									mp.start();

								}
							}
							else {
							((ImageView)v).setImageBitmap(_scratch2);
							}
						}

					}
				});
					
					
					
					
// -----------------------------------------------------------------			
			image1.setOnClickListener(new View.OnClickListener() {
				// Row two listener; same steps as row one.
				public void onClick(final View v) {	
					int theid = v.getId();
					countClicks(theClicks,theid); // Zahl der Clicks
					int check = getDoneNoClick(myDoubleids, theid);
					v.setClickable(false);
					if (check == 0) {
						int y = v.getId();
						ArrayList<Integer> my = check_fields(myArray, cols[y]);
						ArrayList<Integer> ids = check_id(myIds, y);// image pairs
						int r = 0;
						int count = 0;
						for (count = 0; count < ids.size(); count++){
							if (ids.get(count) == y){
								if (++r == 2){ // we clicked on same 
									myArray.clear();
									myIds.clear();
								}
							}
						}
						int x = my.size();
						_scratch2 = BitmapFactory.decodeResource(getResources(),cols[y]);
						
						((ImageView)v).setImageBitmap(_scratch2);
						// Second card of a pair: judge it by the two drawable ids in my.
						if (x == 2) {
							int c1 = ids.get(0);
							int c2 = ids.get(1);
							idNoneClick(c1, c2);
							View xx = findViewById(c1);
							
							int face1 = my.get(0);
							int face2 = my.get(1);
							if (face1 != face2) {
								setLevel(setLevelDifficulty);
								if (mp != null) mp.release();
								mp = MediaPlayer.create(getApplicationContext(), soundlive[1] );								
								mp.start();
								Handler handler = new Handler();
					      		handler.postDelayed(new Runnable() {
					                    public void run() { 
					                    	
					            			_untitled = BitmapFactory.decodeResource(getResources(),cols2[0]);
					            		    ((ImageView)v).setImageBitmap(_untitled);		     
					            		    ((ImageView) xx).setImageBitmap(_untitled);		     
					            		    unClick();
					            		    unClick();
					            		    mp.stop();
					            		    }
					            		}, 800);
							    myArray.clear();
								myIds.clear();
								
								
							} 
							else {
								Handler handler = new Handler();
								handler.postDelayed(new Runnable() {
				                    public void run() { 
										((ImageView)v).setVisibility(View.INVISIBLE);
										((ImageView) xx).setVisibility(View.INVISIBLE);
					            		mp.stop();
					            	}
				            		}, 800);
								unClick();
								((ImageView) xx).setClickable(false);
								((ImageView)v).setClickable(false);
								myArray.clear();
								myIds.clear();
								myDoubleids.add(c1);
								myDoubleids.add(c2);
								 SuccessCount(SuccessCount);
									if (mp != null) mp.release();
									mp = MediaPlayer.create(getApplicationContext(), soundlive[1] );			
									mp.start();

							}
						}
						else {
						((ImageView)v).setImageBitmap(_scratch2);
						}
					}

				}
			});
					// The layout is attached only once every view and listener exists.
					setContentView(ll);
		}	
	}
	
	// Feldgroessen und Raender passend zur Bildschirmaufloesung
	private int[] getResolution(DisplayMetrics dm) {
		// Starts from defaults chosen by height band (120 px tiles from 900 px up, 94 below 900,
		// 40 below 500) and replaces them if the exact height and width appear in the table. Index
		// 2 and 3 are tile height and width, 4 and 5 left and right margins, 6 the bottom margin;
		// 0 and 1 stay 0 unless the table matches.
		int getP[] =new int[10];
		getP[0] = 0; // Ref. Hoehe
		getP[1] = 0; // Ref. Breite
		getP[2] = 120; // Feld Hoehe
		getP[3] = 120; // Feld Breite
		getP[4] = 10; // Feld Rand links
		getP[5] = 10; // Feld Rand rechts
		getP[6] = 3; // Feld Rand unten
		getP[7] = 30;
		getP[8] = 30;
		// Both checks run in order, so a height under 500 first gets the under-900 values and then
		// has them overwritten.
		if (dm.heightPixels<900) {	
			getP[2] = 94;
			getP[3] = 94;
			getP[4] = 6;
			getP[5] = 10;
			getP[6] = 3;
			getP[7] = 30;
			getP[8] = 30;
		}
		if (dm.heightPixels<500) {
			getP[2] = 40;
			getP[3] = 40;
			getP[4] = 3;
			getP[5] = 2;
			getP[6] = 1;
			getP[7] = 30;
			getP[8] = 30;
		}
		// Each column is one screen: row 0 height, row 1 width, rows 2–8 the values copied into
		// getP[2..8]. Example: 800 high and 480 wide matches column 0, giving 94x94 tiles, margins
		// 6 and 10 and bottom 3.
		int resolutions[][]={
				{800,1232,400,1184,854,480,480,320,432,1024,1232,640,1872,1872,1872,940,1024,1280,960},
				{480, 800,240,720,480,320,360,240,240,600,768,480,1152,1200,1080,640,768,720,540},
			
				{94, 145,45,130,94,60,60,38,45,120,130,75,226,226,200,110,120,120,110},
				{94, 145,45,130,94,60,60,38,45,120,130,75,226,226,200,110,120,120,110},
				{6,20,3,9,4,3,3,1,3,7,10,6,14,15,12,8,10,9,6},
				{10,20,2,10,4,1,1,1,1,1,1,1,1,1,1,1,1,1,1},
				{3,3,1,3,3,3,3,1,3,3,3,3,3,3,3,3,3,3,3},
				{30,30,30,30,30,30,30,30,30,30,30,30,30,30,30,30,30,30,30},
				{30,30,30,30,30,30,30,30,30,30,30,30,30,30,30,30,30,30,30}};
		// The bound 19 must equal the column count; the first matching column wins.
		for (int y=0;y<19;y++){
			if (dm.heightPixels==resolutions[0][y] & dm.widthPixels==resolutions[1][y]){
					getP[0] = resolutions[0][y];
					getP[1] = resolutions[1][y];
					getP[2] = resolutions[2][y];
					getP[3] = resolutions[3][y];
					getP[4] = resolutions[4][y];
					getP[5] = resolutions[5][y];
					getP[6] = resolutions[6][y];
					getP[7] = resolutions[7][y];
					getP[8] = resolutions[8][y];
				break;
			}
		}
		
		
		return getP;
	}

	/**
	 * Returns 1 if theid is among the found-pair ids, else 0. Every call also locks each listed
	 * tile again, undoing unClick for them.
	 */
	public int getDoneNoClick(ArrayList<Integer> myArray, int theid) {
		int check = 0;
		for (int i = 0; i < myArray.size(); i++) {
			if (myArray.get(i) == theid) {
				check = 1;
			}
			(findViewById(myArray.get(i))).setClickable(false);
		}
		return check;
	}

	/**
	 * Fisher–Yates shuffle: position i swaps with a random index in [i, n), so every order is
	 * equally likely for a uniform Random. For n = 16, i = 0 draws from 0–15 and i = 15 only from
	 * 15.
	 */
	public static void shuffleArray(int[] array) {
		int index;
		Random random = new Random();
		random.nextInt();
		int n = array.length;
		for (int i = 0; i < n; i++) {
			index = i + random.nextInt(n - i);
			swap(array, i, index);
		}
	}

	private static void swap(int[] array, int i, int j) {
		int helper = array[i];
		array[i] = array[j];
		array[j] = helper;
	}

	/**
	 * Appends and returns the same list, so the caller's result aliases the shared state.
	 */
	public ArrayList<Integer> check_fields(ArrayList<Integer> myArray, int x) {
		myArray.add(x);
		return myArray;
	}

	/**
	 * Same pattern as check_fields, applied to view ids.
	 */
	public ArrayList<Integer> check_id(ArrayList<Integer> myIds, int y) {
		myIds.add(y);
		return myIds;
	}

	/**
	 * Locks every tile id 0–15 other than first.
	 */
	public void idNoneClick(int first, int second) {
		for (int i = 0; i < 16; i++) {
			if (i != first) {
				(findViewById(i)).setClickable(false);
			}
		}
	}
	
	/**
	 * Enables all 16 tiles, found ones included; the next click's getDoneNoClick locks those
	 * again.
	 */
	public void unClick() {
		for (int i = 0; i < 16; i++) {
				(findViewById(i)).setClickable(true);
		}
	}

	/**
	 * Each call records one found pair. With 16 cards there are 8 pairs, so calls 1–7 add 20
	 * points each and the 8th ends the round; a full round adds 7×20 + 100 = 240.
	 */
	public String SuccessCount(ArrayList<Integer> SuccessCount) {
		TextView g2 = (TextView) findViewById(900);
		SuccessCount.add(1);
		String response = "";
		if (SuccessCount.size()<8){
			response = "aferin lan !!!";
			highscore = highscore + 20;
			// Set before the caller creates the MediaPlayer, so the match sound is the one played.
			soundlive[1] = sound1[2];

			g2.setText(" "+highscore);
		}
		else {
			// The cards are shown again after 1000 ms while clicks stay off.
			hideShowFields(View.VISIBLE);
		response = "basarabilecekmisin?";
			// A won level-1 round still has the default 10000, which becomes 9; checklevel sets
			// its own limit for the next level anyway.
			if (setLevel==10000){
				setLevel = 9;
			}
			mp.stop();
			// finish only schedules the end of the activity; the code after it still runs, so the
			// bundle is built and the next screen started.
			finish();
			winnerlooser = 1;

			highscore = highscore + 100;
			Bundle dataBundle = new Bundle();
			dataBundle.putInt("setLevel",setLevel);
			dataBundle.putInt("theLevel", theLevel+1);
			// Retries grow by one per win but are capped at 3: 2 becomes 3, and 3 stays 3.
			if (thetries<3)dataBundle.putInt("thetries", thetries+1);
			else {
				thetries=3;
				mp.stop();
				dataBundle.putInt("thetries", thetries);
			}
			dataBundle.putInt("highscore", highscore);
			dataBundle.putInt("winnerlooser", winnerlooser);
			
			// The next screen receives the level advanced by one and the updated score.
			Intent intent = new Intent(getApplicationContext(),AnimeexampleActivity3.class);
			intent.putExtras(dataBundle);
			startActivity(intent);
			// reaktion auf eine erfolg und nachste moeglichekeit
			
		}
		return response;
	}



	/**
	 * Records the clicked id and returns the total number of clicks so far.
	 */
	public int countClicks(ArrayList<Integer> theClicks, int theid) {
		theClicks.add(theid);
	
		return theClicks.size();
	}

	/**
	 * Shares its name with the int field setLevel, which it reads as the miss limit. Each call
	 * records one miss, and the remaining misses are the limit minus the misses; for example limit
	 * 9 after 3 misses shows can[6].
	 */
	public void setLevel(ArrayList<Integer> setLevelDifficulty) {
		setLevelDifficulty.add(1);
		soundlive[1] = sound1[3];
		TextView g2 = (TextView) findViewById(900);
		g2.setText(""+" "+highscore);
		ImageView tv = (ImageView) findViewById(600);
		int tries = setLevelDifficulty.size();
		int triesReal =(setLevel - tries); 
		if (theLevel!=1){
			tv.setImageResource(can[triesReal]);	
		}
		// When misses reach the limit the round is lost: tiles hide after 1 s and clicks stop at
		// once.
		if (setLevelDifficulty.size()>=setLevel){ // if no more moves
			hideShowFields(TableLayout.INVISIBLE);
			BitmapFactory.decodeResource(getResources(), cols[0]);
	

			// With no retries left the score is submitted and the next screen restarts at level 1
			// with limit 10000; otherwise the same level is replayed with one retry fewer and
			// winnerlooser 0.
			if (thetries==0) {
				putHighScore();
				if (mp != null) mp.stop();
				finish();
				Bundle dataBundle = new Bundle();
				dataBundle.putInt("setLevel",10000);
				dataBundle.putInt("theLevel",1);
				dataBundle.putInt("thetries", thetries);
				dataBundle.putInt("highscore", highscore);
					Intent i = new Intent(getApplicationContext(), AnimeexampleActivity3.class);
				i.putExtras(dataBundle);	
				
				startActivity(i);	
	
			}
			else{
				finish();
				if (mp != null) mp.stop();
				winnerlooser = 0;
				Bundle dataBundle = new Bundle();
				dataBundle.putInt("setLevel",setLevel);
				dataBundle.putInt("theLevel", theLevel);
				dataBundle.putInt("thetries", thetries-1);
				dataBundle.putInt("highscore", highscore);
				dataBundle.putInt("winnerlooser", winnerlooser);
				Intent i = new Intent(getApplicationContext(),AnimeexampleActivity3.class);
				i.putExtras(dataBundle);
				startActivity(i);
			}
		}
		
		
	}
	

	/**
	 * Runs the visibility change after 1000 ms but locks the tiles at once, so no card can be
	 * turned during the wait; x is a final copy so the anonymous Runnable can capture it.
	 */
	public void hideShowFields(int hideShow) {
		final int x = hideShow;
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				for (int i = 0; i < 16; i++) {
					View toliv = (findViewById(i));
					toliv.setVisibility ( x);
				}
			}
		}, 1000);	
		noClick();
	}

	/**
	 * Locks tiles 0–15.
	 */
	public void noClick() {
		for (int i = 0; i < 16; i++) {
				(findViewById(i)).setClickable(false);
		}
	}
	
	/**
	 * Starts SQLlight with the round state, then posts the score over HTTP on the calling thread,
	 * where failures are only printed. On the path from setLevel(ArrayList) thetries is 0, so
	 * SQLlight receives thetries -1.
	 */
	private void putHighScore() {
		Bundle dataBundle = new Bundle();
		dataBundle.putInt("setLevel",setLevel);
		dataBundle.putInt("theLevel", theLevel);
		dataBundle.putInt("thetries", thetries-1);
		dataBundle.putInt("highscore", highscore);
		dataBundle.putInt("winnerlooser", winnerlooser);
		Intent i = new Intent(getApplicationContext(),
				SQLlight.class);
		i.putExtras(dataBundle);
		startActivity(i);		
		// getId builds the device code sent as the did field.
		String did =getId();
		System.out.println(did);
		
		HttpParams httpParameters = new BasicHttpParams();
		// A 10 ms connection timeout and a 1000 ms read timeout limit how long the call blocks.
		int timeoutConnection = 10;
		HttpConnectionParams.setConnectionTimeout(httpParameters,
		timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 1000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		
		HttpClient httpclient;
		httpclient = new DefaultHttpClient(httpParameters);
		
		// The base address comes from the score.server system property, with a fixed fallback, and
		// the script path is appended to it.
		String url =System.getProperty("score.server", "http://203.0.113.10") + "/sevimli/register.php";
		HttpPost httppost = new HttpPost(url);

		// add your data
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
		// Sent as the form fields login, score, level and did, URL-encoded by
		// UrlEncodedFormEntity.
		nameValuePairs.add(new BasicNameValuePair("login", Login));
		nameValuePairs.add(new BasicNameValuePair("score", String.valueOf(highscore)));
		nameValuePairs.add(new BasicNameValuePair("level", String.valueOf(theLevel)));
		nameValuePairs.add(new BasicNameValuePair("did", did));
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e1) { 
			System.out.println("ERRROROROROOROR");
			e1.printStackTrace();
		}
		ResponseHandler<String> responseHandler = new BasicResponseHandler();
		String responseBody;
		try {
			// BasicResponseHandler returns the body as a string and throws for status codes of 300
			// and above, which lands in the ClientProtocolException catch.
			responseBody = httpclient.execute(httppost, responseHandler);
			System.out.println(responseBody+"hier responsebody");
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reads the field theLevel, not its parameters, and returns 1 on every path. Levels 2–13 copy
	 * a 16-entry layout into cols and set the miss limit to 7, 8, 9, 9, 9, 9, 8, 7, 5, 3, 1 and 1
	 * in turn, with levels 8–13 reusing level7. Any other level leaves cols and setLevel
	 * untouched.
	 */
	public int checklevel(int setlevel, int thelevel){
		if (theLevel==2){
			for (int d = 0; d < 16; d++) {
			cols[d] = level2[d];
			}
			schwer = 0;
			setLevel = 7;
		}
		if (theLevel==3){
			for (int d = 0; d < 16; d++) {
				cols[d] = level3[d];
			}
			schwer = 0;
			setLevel = 8;
		}
		if (theLevel==4){
			for (int d = 0; d < 16; d++) {
				cols[d] = level4[d];
			}
			schwer = 5;
			setLevel = 9;
		}
		if (theLevel==5){
			for (int d = 0; d < 16; d++) {
				cols[d] = level5[d];
			}
			schwer = 5;
			setLevel = 9;
		}
		if (theLevel==6){
			for (int d = 0; d < 16; d++) {
				cols[d] = level6[d];
			}
			schwer = 5;
			setLevel = 9;
		}
		if (theLevel==7){
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 9;
		}
		if (theLevel==8){
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 8;
		}
		if (theLevel==9){
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 7;
		}
		if (theLevel==10){
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 5;
		}
		if (theLevel==11){
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 3;
		}
		if (theLevel==12){
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 1;
		}
		if (theLevel==13){
			for (int d = 0; d < 16; d++) {
				cols[d] = level7[d];
			}
			schwer = 5;
			setLevel = 1;
			return 1;
		}
		return 1;
	}
	/**
	 * Builds a 15-character string: the prefix 35 followed by one digit for each of 13 Build
	 * fields, each digit being that field's length modulo 10. For example, a MODEL of 11
	 * characters contributes 1, and devices whose fields have equal lengths get the same value.
	 */
	public String getId(){ 
		String m_szDevIDShort = "35" + 
				(Build.BOARD.length()%10)+ (Build.BRAND.length()%10) + 
				(Build.CPU_ABI.length()%10) + (Build.DEVICE.length()%10) + 
				(Build.DISPLAY.length()%10) + (Build.HOST.length()%10) + 
				(Build.ID.length()%10) + (Build.MANUFACTURER.length()%10) + 
				(Build.MODEL.length()%10) + (Build.PRODUCT.length()%10) + 
				(Build.TAGS.length()%10) + (Build.TYPE.length()%10) + 
				(Build.USER.length()%10)  ;
				return m_szDevIDShort;
	}
}

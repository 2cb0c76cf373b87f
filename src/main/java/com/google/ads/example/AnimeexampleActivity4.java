/*
 * Shows a level-end, game-over or bonus picture that grows on a white-backed, full-screen
 * background while a sound plays, then opens the next screen when a countdown ends. onCreate reads
 * the game state from the intent extras and lets getanimation choose the picture, the sound and
 * the countdown length. It then builds a Panel, which starts the sound and the timer, and uses
 * getResolution to pick a drawing position and growth limit for the screen size. Each timer tick
 * widens the picture by one step, and a DrawThread repaints the Panel in a loop. When the timer
 * ends, onFinish sends the user to BannerDetails or back to the board, unless Back was pressed.
 */
package com.google.ads.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import my.pack.de.R;

public class AnimeexampleActivity4 extends Activity {



    private DrawThread _thread;
	/**
	 * Game state received in the extras and passed on when this screen hands over: theLevel picks
	 * the picture and winnerlooser picks win (non-zero) or loss (0).
	 */
	public int setLevel,theLevel,winnerlooser;
	/**
	 * x and y are the picture's top-left drawing position and size is the growth limit for i;
	 * onCreate sets all three from getResolution.
	 */
	int x = 1, y = 1,s = 0,size=1,start=1;
	 public int thetries= 2;
	public int highscore = 0;
	DisplayMetrics dm = new DisplayMetrics();
	
	MediaPlayer mp = null;

	/**
	 * Countdown length in milliseconds; getanimation raises it for some levels.
	 */
	int lastingtime = 5500;

	/**
	 * The board that the next round or a replay opens.
	 */
	Class<? extends Activity> nextRound = Mem2Activity.class;
	
    /**
     * Only slot 0 is read, by onDraw; getanimation overwrites it, since final fixes the array
     * reference but not its contents.
     */
    final int[] Icons = {R.drawable.gameover };
    final int[] Iconswolken = {R.drawable.bg1919s };
 
    final int[] level1 = {R.drawable.gameover };
    final int[] level2 = {R.drawable.levelzorta,R.drawable.levelzorta, R.drawable.level2a,R.drawable.level2a};
    final int[] level3 = {R.drawable.levelzorta,R.drawable.levelzorta, R.drawable.level3a,R.drawable.level3a};
    final int[] level4 = {R.drawable.levelzorta,R.drawable.levelzorta, R.drawable.level4a,R.drawable.level4a};
    final int[] level5 = {R.drawable.levelzorta,R.drawable.levelzorta, R.drawable.level5a,R.drawable.level5a};
    final int[] level6 = {R.drawable.levelzorta,R.drawable.levelzorta, R.drawable.level6a,R.drawable.level6a};
    final int[] level7 = {R.drawable.levelzorta,R.drawable.levelzorta, R.drawable.level7a,R.drawable.level7a};
    final int[] level8 = {R.drawable.levelzorta,R.drawable.levelzorta, R.drawable.level8a,R.drawable.level8a};
    
    final int[] level500 = {R.drawable.levelfree};
    
    final int[] gameover = {R.drawable.gameover};
    final int[] levelson = {R.drawable.levelson};

    /**
     * Slot 0 is the sound the Panel plays; getanimation replaces it for levels 2 to 13, and the
     * other levels keep the initial entry.
     */
    final int[] soundlive = {R.raw.testcbr,R.raw.testcbr};
    final int[] sound1 = {R.raw.memory_level_erreicht,R.raw.memory_gameover,R.raw.memory_paar_gefunden,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr,R.raw.testcbr};
   
    
     int        links = 0;
     /**
      * Growth counter, raised by one on each timer tick until it reaches size; onDraw draws the
      * picture i pixels wide and i + 160 pixels high.
      */
     int						i = 0;
    /**
     * Set to 1 by the Back key; the timer then stops drawing and the sound, and onFinish skips the
     * navigation.
     */
    int closit =0;
 	
 
    // returns {height, width, x, y, size, 1, 1} for the given screen
    private int[] getResolution(DisplayMetrics dm){
		// Only slots 0 to 6 are filled. Slots 0 and 1 stay 0 unless the screen matches a column of
		// the table below.
		int[] animeParams = new int[20];
		// Writes the defaults 280, 400, 240, 1, 1 into slots 2 to 6, for screens at least 900
		// pixels high.
		int ibox =2;
		animeParams[ibox++] = 280;
		animeParams[ibox++] = 400;
		animeParams[ibox++] = 240;//last size
		animeParams[ibox++] = 1; 
		animeParams[ibox++] = 1;
		if(dm.heightPixels < 900){
			animeParams[2] = 120;
			animeParams[3] = 200;
			animeParams[4] = 240;//last size
			animeParams[5] = 1; 
			animeParams[6] = 1;
		}
		// Checked after the 900 test, so a screen under 500 pixels high ends with 40, 40, 150.
		if(dm.heightPixels < 500){
			animeParams[2] = 40;
			animeParams[3] = 40;
			animeParams[4] = 150;//last size
			animeParams[5] = 1; 
			animeParams[6] = 1;
		}
	
		int[][] resolutions = new int[10][20];
		// Each column is one known screen: row 0 height, row 1 width, rows 2 to 4 x, y and size. A
		// match replaces the height-based values; for example a 1280 by 720 screen first gets 280,
		// 400, 240 and then column 17 changes y to 280.
		resolutions[0] = new int[]{  800      ,1232       ,400       ,1184      ,854      ,480    ,480          ,320    ,432,    1024,   1232,  640      ,1872    ,1872   ,1872     ,940    ,1024,  1280,      960};
		resolutions[1] = new int[]{  480      ,800        ,240       ,720       ,480      ,320    ,360          ,240    ,240,    600,    768,   480      ,1152    ,1200   ,1080     ,640    ,768,   720,       540};
		resolutions[2] = new int[]{  120      ,280        ,40        ,210       ,130      ,35     ,45           ,50     ,40,     256,    320,   110      ,380     ,380    ,380      ,200    ,256,   280,       160};
		resolutions[3] = new int[]{  200      ,400        ,30        ,296       ,200      ,30     ,35           ,10     ,40,     256,    320,   160      ,480     ,480    ,380      ,235    ,256,   280,       160};
		resolutions[4] = new int[]{  240      ,240        ,180       ,240       ,240      ,240    ,240          ,130    ,150,    240,    240,   240      ,240     ,240    ,240      ,240    ,240,   240,       240};
		resolutions[5] = new int[]{  1        ,1          ,1         ,1         ,1        ,1      ,1            ,1      ,1,      1,      1,     1        ,1       ,1      ,1        ,1      ,1,     1,         1};
		resolutions[6] = new int[]{  1        ,1          ,1         ,1         ,1        ,1      ,1            ,1      ,1,      1,      1,     1        ,1       ,1      ,1        ,1      ,1,     1,         1};
		
		for(int y=0;y < (resolutions[0].length);y++){
			
			// Height and width must both match, so a rotated screen falls back to the height-based
			// defaults.
			if(dm.heightPixels == resolutions[0][y] &&  dm.widthPixels == resolutions[1][y]){//set values
	
				animeParams[0] = resolutions[0][y];animeParams[1] = resolutions[1][y];
				animeParams[2] = resolutions[2][y];animeParams[3] = resolutions[3][y];
				animeParams[4] = resolutions[4][y];animeParams[5] = resolutions[5][y];
				animeParams[6] = resolutions[6][y];
				break;
			}
		}
		return animeParams;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        

        Bundle extras = getIntent().getExtras();
     	if (extras != null) {
     		setLevel = extras.getInt("setLevel");
     		theLevel = extras.getInt("theLevel");
     		thetries = extras.getInt("thetries");
     		highscore = extras.getInt("highscore");
     		winnerlooser = extras.getInt("winnerlooser");
     	}
        // Must run before the Panel is built, because the Panel constructor reads soundlive[0] and
        // lastingtime.
        getanimation();
     	setContentView(new Panel(this));
     	DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        int[] getP = getResolution(dm);
        // The timer's ticks run only after onCreate returns, so they already see this size.
        x = getP[2];y = getP[3];size=getP[4];
   
    }
    
   
    @Override
    protected void onResume() {
    	super.onResume();
    	// start is toggled here and in onPause, but onFinish sets it to 1 again just before it
    	// reads it.
    	start = 1;
    	
    }
    @Override
    protected void onPause() {
    	super.onPause();
    	start = 0;

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        // closit is set, and the key still goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { 
           closit = 1;
        }
        return super.onKeyDown(keyCode, event); 
    }
  
            /**
             * Chooses the picture, sound and countdown for theLevel with separate if blocks, and
             * always returns 1. For levels 2 to 13 a loss picks the first entry of that level's
             * array with sound1[1], and a win picks the third entry with sound1[0]. Levels 9 to 13
             * reuse the level 8 pictures. Levels 1, 14 and 500 leave the sound unchanged. Level
             * 500 is rewritten to 1 in the last block, after the level 1 test has already run. So
             * it shows levelfree for 7000 ms, and onFinish then treats it as level 1.
             */
            public int getanimation() {
                
                if (theLevel == 1) {
					Icons[0] = gameover[0];
			 		lastingtime = 7500;
					}
               if (theLevel == 2) {
					if (winnerlooser == 0)  { 
						Icons[0] = level2[0];
						soundlive[0] = sound1[1];
					}
               else {
					Icons[0] = level2[2];
					soundlive[0] = sound1[0];
					} //winnerlooser == 1
               
               }
				if (theLevel == 3) {
					if (winnerlooser == 0)  { 
						Icons[0] = level3[0];
						soundlive[0] = sound1[1];
					}
				else {
					Icons[0] = level3[2];
					soundlive[0] = sound1[0];
					} //winnerlooser == 1
				}
					
				if (theLevel == 4) {
					if (winnerlooser == 0)  { 
						Icons[0] = level4[0];
						soundlive[0] = sound1[1];
					}
				else {
					Icons[0] = level4[2];
					soundlive[0] = sound1[0];
				} //winnerlooser == 1
				}
					
				if (theLevel == 5) {if (winnerlooser == 0)  { 
					Icons[0] = level5[0];
					soundlive[0] = sound1[1];
				}
				else {
					Icons[0] = level5[2];
					soundlive[0] = sound1[0];} 
				} 
					
				if (theLevel == 6) {
					if (winnerlooser == 0)  { 
						Icons[0] = level6[0];
						soundlive[0] = sound1[1];
					}
					else {
						Icons[0] = level6[2];
						soundlive[0] = sound1[0];} 
				}
					
				if (theLevel == 7) {if (winnerlooser == 0)  { 
					    Icons[0] = level7[0];
					    soundlive[0] = sound1[1];
					    
				}
				else {
					    Icons[0] = level7[2];
					    soundlive[0] = sound1[0];} 
				} 
					
				if (theLevel == 8) {
					if (winnerlooser == 0)  { 
						    Icons[0] = level8[0];
						    soundlive[0] = sound1[1];
					}
					else {
						    Icons[0] = level8[2];
						    soundlive[0] = sound1[0];} 
				}
				if (theLevel == 9) {
					if (winnerlooser == 0)  { 
						    Icons[0] = level8[0];
						    soundlive[0] = sound1[1];
					}
					else {
						    Icons[0] = level8[2];
						    soundlive[0] = sound1[0];} 
				}
				if (theLevel == 10) {
					if (winnerlooser == 0)  { 
						    Icons[0] = level8[0];
						    soundlive[0] = sound1[1];
					}
					else {
						    Icons[0] = level8[2];
						    soundlive[0] = sound1[0];} 
				}
				if (theLevel == 11) {
					if (winnerlooser == 0)  { 
						    Icons[0] = level8[0];
						    soundlive[0] = sound1[1];
					}
					else {
						    Icons[0] = level8[2];
						    soundlive[0] = sound1[0];} 
				}
				if (theLevel == 12) {
					if (winnerlooser == 0)  { 
						    Icons[0] = level8[0];
						    soundlive[0] = sound1[1];
					}
					else {
						    Icons[0] = level8[2];
						    soundlive[0] = sound1[0];} 
				}
				if (theLevel == 13) {
					if (winnerlooser == 0)  { 
						    Icons[0] = level8[0];
						    soundlive[0] = sound1[1];
					}
					else {
						    Icons[0] = level8[2];
						    soundlive[0] = sound1[0];} 
					lastingtime = 9000;
				}
				if (theLevel == 14) {
					if (winnerlooser == 0)  { 
						    Icons[0] = level8[0];
					}
					else {
						    Icons[0] = level8[2];
						    } 
					lastingtime = 9000;
				}
				if (theLevel == 500) {
					theLevel = 1;
					Icons[0] = level500[0];
			 		lastingtime = 7000;
				}
          	return (1);
        }      
         
    
    /**
     * Repaints the Panel in a loop until setRunning(false), holding the holder's lock during each
     * draw.
     */
    class DrawThread extends Thread {
	    private SurfaceHolder _surfaceHolder;
	    private Panel _panel;
	    private boolean _run = false;

	    public DrawThread(SurfaceHolder surfaceHolder, Panel panel) {
	        _surfaceHolder = surfaceHolder;
	        _panel = panel;
	    }

	    public void setRunning(boolean run) {
	        _run = run;
	    }

	    @Override
	    public void run() {
	        Canvas c;
	        while (_run) {
	            c = null;
	            try {
	                c = _surfaceHolder.lockCanvas(null);
	                synchronized (_surfaceHolder) {
	                    _panel.onDraw(c);
	                }
	            } finally {
	                // do this in a finally so that if an exception is thrown
	                // during the above, we don't leave the Surface in an
	                // inconsistent state
	                if (c != null) {
	                    _surfaceHolder.unlockCanvasAndPost(c);
	                }
	            }
	        }
	    }
	}
    /**
     * A fresh DrawThread is made in surfaceCreated, because a Java Thread can be started only
     * once. So the one built in the constructor only fills _thread until the surface exists.
     */
    class Panel extends SurfaceView implements SurfaceHolder.Callback {
        
      
        
        public Panel(Context context) {
            super(context);
            // adding the callback (this) to the surface holder to intercept
            // events
            getHolder().addCallback(this);

            // create the thread
             _thread = new DrawThread(
                    getHolder(), this);
   
            
            // The sound starts at the same moment as the countdown, so both run for about
            // lastingtime.
            mp = MediaPlayer.create(getApplicationContext(), soundlive[0]);
		    mp.start();
            // The 1 ms interval asks for ticks as fast as the main thread's message loop delivers
            // them. Each tick adds at most 1 to i, so the growth speed depends on the device.
            new CountDownTimer(lastingtime, 1) {
             	    public void onTick(long millisUntilFinished) {
             	  	    
             	        // The tick calls finish() again while closit stays 1, until the timer
             	        // ends.
             	        if (closit == 1){
             	        _thread.setRunning(false);
             			mp.stop();
             			finish();
             	        }  
                     		if (i < size ) {i++;}
             	    }
             	    public void onFinish() {
             	    	// The sound is released here in every case, including after Back.
             	    	start = 1;
             			mp.stop();
             			mp.release();
             			if(closit == 0 && start == 1){
             			// Levels 13 and 1 end the run and go to BannerDetails with only the two
             			// level numbers. For level 1, highscore is cleared but not passed on.
             			if(theLevel == 13){
             				Intent in = new Intent(getApplicationContext(),
                 					BannerDetails.class);
        			        		Bundle dataBundle1 = new Bundle();
        			        		dataBundle1.putInt("setLevel", setLevel);
        			        		dataBundle1.putInt("theLevel", theLevel);
        			        		in.putExtras(dataBundle1);
        			        		_thread.setRunning(false);
        				   			finish();
        				   			startActivity(in);
             			}else if(theLevel == 1){
             				 Intent in = new Intent(getApplicationContext(),
                 					BannerDetails.class);
        			        		Bundle dataBundle1 = new Bundle();
        			        		highscore = 0;
        			        		dataBundle1.putInt("setLevel", setLevel);
        			        		dataBundle1.putInt("theLevel", theLevel);
        			        		in.putExtras(dataBundle1);
        			        		_thread.setRunning(false);
        				   			finish();
        				   			startActivity(in);
             			}else{
             				// Every other level returns to nextRound with all five values, so the
             				// board resumes with the same tries and score.
             				Intent 
 			        		intent = new Intent(getApplicationContext(), nextRound);
			        		Bundle dataBundle = new Bundle();
			        		dataBundle.putInt("setLevel", setLevel);
			        		dataBundle.putInt("theLevel", theLevel);
			        		dataBundle.putInt("thetries", thetries);
			        		dataBundle.putInt("highscore", highscore);
			        		dataBundle.putInt("winnerlooser", winnerlooser);
			        		intent.putExtras(dataBundle);
			        		_thread.setRunning(false);
				   			finish();
				   			startActivity(intent);
             			}
             			
             			}
             		
             			
             	    }
             	  }.start();
        }
        
        @Override
        public void onDraw(Canvas canvas) {
        	
        	
        	 DisplayMetrics wolkendm = new DisplayMetrics();
             getWindowManager().getDefaultDisplay().getMetrics(wolkendm);

             Bitmap _scratch2 = BitmapFactory.decodeResource(getResources(), Icons[0]);
             Bitmap _scratchwolken = BitmapFactory.decodeResource(getResources(), Iconswolken[0]);
             
             _scratch2 = getResizedBitmap(_scratch2,i +160, i);
           
             _scratchwolken = getResizedBitmap(_scratchwolken,wolkendm.heightPixels, wolkendm.widthPixels);
             
        	// draw the background color
            canvas.drawColor(android.graphics.Color.WHITE);
            canvas.drawBitmap(_scratchwolken, 0, 0, null);
          canvas.drawBitmap(_scratch2, x, y, null);
        
        
        }
        /**
         * The height comes before the width. Each axis is scaled by its own factor, so the aspect
         * ratio is not kept. For example, a 200 by 100 bitmap asked for height 170 and width 10
         * gets scale factors 0.05 and 1.7, giving 10 by 170. Passing false means no bilinear
         * filtering.
         */
        public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
    		int width = bm.getWidth();
    		int height = bm.getHeight();
    		float scaleWidth = ((float) newWidth) / width;
    		float scaleHeight = ((float) newHeight) / height;
    		// CREATE A MATRIX FOR THE MANIPULATION
    		Matrix matrix = new Matrix();
    		// RESIZE THE BIT MAP
    	
    		matrix.postScale(scaleWidth, scaleHeight);
    		// "RECREATE" THE NEW BITMAP
    		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
    		return resizedBitmap;
    	}

               
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                int height) {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            _thread = new DrawThread(holder, this);
            _thread.setRunning(true);
            _thread.start();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // we have to tell thread to shut down & wait for it to finish, or else
            // it might touch the Surface after we return and explode
            boolean retry = true;
            _thread.setRunning(false);
            while (retry) {
                try {
                	_thread.join();
                    retry = false;
                } catch (InterruptedException e) {
                }
            }
        }

    }
}

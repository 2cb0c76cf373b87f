/*
 * Plays a short full-screen frame animation on a white surface and then opens BannerDetails. A
 * two-second CountDownTimer on the UI thread advances the shared frame index i. Meanwhile a
 * DrawThread keeps locking the Panel's surface and draws Icons[i] at the position that
 * getResolution picks from the display size. When start is 1, a touch opens BannerDetails, and the
 * timer's end opens it as well. A Back press sets closit, so the next timer callback stops the
 * drawing thread and finishes; lifecycle callbacks set pause, which the drawing thread checks
 * before each frame.
 */
package com.google.ads.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import my.pack.de.R;

public class AnimeexampleActivity2 extends Activity {

	private Object mPauseLock = new Object();
	Thread blinker;
	private DrawThread _thread;
	private boolean mPaused;
	boolean pause;
	int links = 0;
	/**
	 * Index into Icons of the frame being drawn; it starts at 1, so the first entry is never
	 * shown, and the timer caps it at 50, the last valid index of the 51-entry array.
	 */
	int i=1;
	int x=1;			// Default position of the x-axis
	int y=1;			// Default position of the y-axis
	int s=0;
	/**
	 * Gate for onTouchEvent: starting at 1 lets the first touch open BannerDetails; the touch
	 * handler clears it, and only the timer's finish sets it again.
	 */
	int start=1;
	int size=1;
	DisplayMetrics dm = new DisplayMetrics();
    MediaPlayer mp = null;
    CountDownTimer timer;
    /**
     * Every entry after the 31st repeats anima31, so once i passes index 30 the animation holds on
     * its final image until the timer ends.
     */
    final int[] Icons  = new int[] 
    		{
    			R.drawable.anima01,
    			R.drawable.anima02,
    			R.drawable.anima03,
    			R.drawable.anima04,
    			R.drawable.anima05,
    			R.drawable.anima06,
    			R.drawable.anima07,
    			R.drawable.anima08,
    			R.drawable.anima09,
    			R.drawable.anima10,
    			R.drawable.anima11,
    			R.drawable.anima12,
    			R.drawable.anima13,
    			R.drawable.anima14,
    			R.drawable.anima15,
    			R.drawable.anima16,
    			R.drawable.anima17,
    			R.drawable.anima18,
    			R.drawable.anima19,
    			R.drawable.anima20,
    			R.drawable.anima21,
    			R.drawable.anima22,
    			R.drawable.anima23,
    			R.drawable.anima24,
    			R.drawable.anima25,
    			R.drawable.anima26,
    			R.drawable.anima27,
    			R.drawable.anima28,
    			R.drawable.anima29,
    			R.drawable.anima30,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31,
    			R.drawable.anima31
    		};
    final int[] sound1  = new int[] 
    		{
    			R.raw.testcbr   
    		};
    
    
    
    /**
     * Set to 1 by Back; both timer callbacks check it and then stop the drawing thread and finish.
     */
    int closit=0;
	@Override
    public boolean onTouchEvent(MotionEvent event) {
		if( start == 1)
		{
		Intent i = new Intent(getApplicationContext(), BannerDetails.class);
		startActivity(i);
		start = 0;
		}
        return true;
    }
 	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        // Panel's constructor builds the drawing thread and starts the timer, so the animation
        // clock is already running before x, y and size are read from getResolution below; drawing
        // itself waits for surfaceCreated.
        setContentView(new Panel(this));
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only elements 2, 3 and 4 are taken here: the drawing position and the size.
        int[] getP = getResolution(dm);
		x = getP[2]; // x location
		y = getP[3]; // y location
		size = getP[4];//size
    }
	@Override
	protected void onResume(){
		super.onResume();  
		pause = false;
		}
	
	 @Override
	protected void onPause(){
		super.onPause(); 
		// Setting pause makes the drawing thread skip frames, and finish ends this activity rather
		// than leaving it to resume later.
		pause = true;
		finish();
		}
	@Override
	protected void onStop()
	{
		super.onStop();
		finish();
	}
	@Override
    protected void onDestroy(){
    	super.onDestroy();
    	// timer is assigned in Panel's constructor, which onCreate reaches through setContentView,
    	// so it has been set by the time this runs.
    	timer.cancel();
    }
    class Panel extends SurfaceView implements SurfaceHolder.Callback {
    	private int _x=1;			// Default position of the x-axis
    	private int _y=1;			// Default position of the y-axis
        public Panel(Context context) {
            super(context);
            getHolder().addCallback(this); 
            _thread = new DrawThread(getHolder(), this);
            setFocusable(true);
            // A 2000 ms span with 15 ms ticks gives roughly 133 ticks; i climbs from 1 to 50 in 49
            // ticks, about 735 ms, and then stays at 50 for the rest of the span.
            timer = new CountDownTimer(2000, 15) {
				@Override
				public void onTick(long millisUntilFinished) {
					if(closit==1)
					{
						_thread.setRunning(false);
						finish();
					}
					if (i<50)
					{
						i += 1;
						
					}
				}
				@Override
				public void onFinish() 
				{
					if(closit==1)
					{
						_thread.setRunning(false);
						finish();
					}
					else
					{
					// Re-arms the touch gate so a later touch can open BannerDetails again, and
					// pins i to the final frame.
					start = 1;
					i=50;
					Intent i = new Intent(getApplicationContext(), BannerDetails.class);
					_thread.setRunning(false);
					startActivity(i);
					// Passing 0 for both animations shows BannerDetails with no transition.
					overridePendingTransition(0, 0);
					}
				}
			}.start();
        }
        @Override
        public void onDraw(Canvas canvas) 
        {
     	   // Runs on the drawing thread and decodes Icons[i] from resources on every call; the
     	   // white fill clears the previous frame, and the bitmap goes at the activity's x and y.
     	   final Bitmap _scratch2 =  BitmapFactory.decodeResource(getResources(), Icons[i]);
     	   canvas.drawColor(Color.WHITE);
     	   canvas.drawBitmap(_scratch2,x,y,null);
       }
        
        /**
         * Height comes before width in the parameters. Example: a 100 by 50 bitmap with newHeight
         * 200 and newWidth 50 gives scaleWidth 0.5 and scaleHeight 4.
         */
        public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
    		int width = bm.getWidth();
    		int height = bm.getHeight();
    		float scaleWidth = ((float) newWidth) / width;
    		float scaleHeight = ((float) newHeight) / height;
    		// create a matrix for the manipulation
    		Matrix matrix = new Matrix();
    		// resize the bit map
    		matrix.postScale(scaleWidth, scaleHeight);
    		// recreate the new Bitmap
    		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
    		return resizedBitmap;

    		}

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        	// A fresh thread is made on each surface creation because a Java Thread cannot be
        	// started twice; it replaces the one built in the constructor.
        	_thread = new DrawThread(holder, this);
        	_thread.setRunning(true);
            _thread.start(); 
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            boolean retry = true;
            _thread.setRunning(false);
            // Blocks until the drawing thread has left its loop, retrying after each interrupt, so
            // no frame is drawn on a surface that is being torn down.
            while (retry) {
                try {
                	_thread.join();
                    retry = false;
                } catch (InterruptedException e) {
                }
            }
        }
    }
    class DrawThread extends Thread {
        private Panel _panel;
        private boolean _run = false;
        private SurfaceHolder _surfaceHolder;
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
            // The loop exits only after setRunning(false); each pass locks the canvas, draws at
            // most one frame and posts it.
            while (_run) { 
                c = null;
                try {
                    c = _surfaceHolder.lockCanvas(null);
                    synchronized (_surfaceHolder) {
                    	// While pause is true the canvas is still locked and posted, just without
                    	// a new frame drawn.
                    	if(pause==false) 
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
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	// The default handling still runs after the flag is set.
    	if(keyCode == KeyEvent.KEYCODE_BACK)
    	{
    		closit=1;
    	}
    	return super.onKeyDown(keyCode, event);
    }
   
    
    
    /**
     * Returns a 10-element array: index 2 is x, 3 is y, 4 is size, 5 and 6 are multipliers; 0 and
     * 1 hold the matched height and width and stay 0 when no table entry matches.
     */
    private int[] getResolution(DisplayMetrics dm) 
    {
    	// Default parameters for resolutions not listed in the table below
         int[] animeParams = new int[10];
    	 			animeParams[2]=200; 
    	 			animeParams[3]=480; 
    	 			animeParams[4]=15; 
    	 			animeParams[5]=1; 
    	 			animeParams[6]=1; 
   			// The later block overrides this one, so the smallest threshold that applies wins: a
   			// height of 450 ends with x 27, y 120.
   			if (dm.heightPixels < 900)
   			{
    	 			animeParams[2]=40; 
    	 			animeParams[3]=300; 
    	 			animeParams[4]=15; 
    	 			animeParams[5]=1; 
    	 			animeParams[6]=1; 
   			}
   			if (dm.heightPixels < 500)
   			{
    	 			animeParams[2]=27; 
    	 			animeParams[3]=120; 
    	 			animeParams[4]=15; 
    	 			animeParams[5]=1; 
    	 			animeParams[6]=1; 
   			}
         // one column per known resolution: height, width, x, y, size, two multipliers
         final int [][] resolutions = new int [] []
        		 {
        		 	{800, 1232, 400, 1184, 854, 480, 480, 320, 432, 1024, 1232, 640, 1872, 1872, 1872, 940, 1024, 1280, 960},
        		 	{480, 800, 240, 720, 480, 320, 360, 240, 240, 600, 768, 480, 1152, 1200, 1080, 640, 768, 720, 540},
        		 	{40, 250, 1, 150, 40, 35, 35, 1, 1, 85, 200, 60, 120, 160, 160, 78, 107, 70, 48},
        		 	{300, 500, 150, 444, 320, 180, 180, 120, 162, 384, 480, 240, 720, 720, 620, 353, 384, 480, 355},
        		 	{15, 25, 15, 30, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15},
        		 	{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        		 	{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        		 };
		// This loop variable y is local and hides the field. Only an exact height-and-width match
		// replaces the values, and the first match ends the search; for example, height 1232 and
		// width 800 match column 1, giving x 250, y 500 and size 25.
		for(int y=0;y<19;y++)
		{
			if (dm.heightPixels == (resolutions[0][y]) && dm.widthPixels == ((resolutions[1][y]))) 
			{
				       animeParams[0] =(resolutions[0][y]);
				       animeParams[1] = resolutions[1][y]; //resx
		    	 	   animeParams[2] = resolutions[2][y]; //starting x point
		    	 	   animeParams[3] = resolutions[3][y];  //starting Y point
		    	 	   animeParams[4] = resolutions[4][y];  //size of picture 
		    	 	   animeParams[5] = resolutions[5][y];  //multiply x point
		    	 	   animeParams[6] = resolutions[6][y];  //multiply Y point
		    	 	   break;
				
			}
		}
    return animeParams;
    }

}

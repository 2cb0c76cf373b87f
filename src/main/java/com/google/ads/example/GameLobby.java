/*
 * Shows the game lobby: its layout holds two buttons that start Mem1Activity or Mem2Activity, and
 * a text view that fades in when the screen opens. The activity itself is the click listener for
 * both buttons.
 */
package com.google.ads.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import my.pack.de.R;

public class GameLobby extends Activity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState)  {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gamelobby);
		
		findViewById(R.id.button1).setOnClickListener(this);
		findViewById(R.id.button2).setOnClickListener(this);
		// 1 sec fade-in of the text
		
		TextView txtView = (TextView) findViewById(R.id.textView1);
		  Animation in = new AlphaAnimation(0.0f, 1.0f);
		  in.setDuration(1000);    

		  AnimationSet as = new AnimationSet(true);
		  // With the 200 ms offset the text stays invisible at first and reaches full opacity at
		  // about 1200 ms.
		  in.setStartOffset(200);
		  as.addAnimation(in);

		  txtView.setAnimation(in);
	}
	
	
	public void onClick(View view) {
	
		// Dispatch is by view id: button2 starts Mem1Activity and button1 starts Mem2Activity; any
		// other id does nothing.
		int x = view.getId();
	
		if ((x) == (R.id.button2)) {
			startGame();
		}
		if ((x) == (R.id.button1)) {
			startGame2();
		}

	}
	
	
	public void startGame(){
		Intent intent = new Intent(getApplicationContext(),Mem1Activity.class);
		startActivity(intent);
		
	}
	
	public void startGame2(){
		Intent intent = new Intent(getApplicationContext(),Mem2Activity.class);
		startActivity(intent);
		
	}
	
}

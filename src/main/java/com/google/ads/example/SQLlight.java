/*
 * Records and shows game scores in a private SQLite database named "memory" with one table.
 * onCreate makes sure the table exists, then branches on the launching intent. With extras, it
 * stores the passed level and score with the current date and closes the database. Without extras,
 * getData reads the three highest scores into the three parallel lists, renders them as an HTML
 * table in a WebView and wires a button through LeaderBoard to open CxyActivity. The database
 * handle opened in onCreate is passed down and closed by whichever of putData or getData runs.
 */
package com.google.ads.example;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;

import my.pack.de.R;

public class SQLlight extends Activity  {
	 /**
	  * Parallel lists filled by getData, where index i across scores, levels and dates describes
	  * one row, in descending score order.
	  */
	 final ArrayList<Integer> scores = new ArrayList<Integer>();
	  final ArrayList<String> dates = new ArrayList<String>();
	  final ArrayList<Integer> levels = new ArrayList<Integer>();
	  
	  public WebView webview;  
      public String Table ="Score";
      @Override
      @SuppressLint("SetJavaScriptEnabled") 

     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
       
        Date date = new Date();
        String sDate= date.toString();
        	            SQLiteDatabase db = openOrCreateDatabase ("memory",
                   Context.MODE_PRIVATE, null);
           	         // Creating the table throws once it already exists, so the empty catch lets
           	         // every launch after the first go on to the insert or the read.
           	         try {
           	           db.execSQL("CREATE TABLE "+Table+
                          "  (ID INTEGER PRIMARY KEY AUTOINCREMENT,Score Integer,Level Integer, Date Text);");
                        }catch(Exception e){}
          	          Bundle extras = getIntent().getExtras();
               if (extras != null){
                 // getInt yields 0 for a missing key, so an intent carrying only one of the two
                 // values still stores a row.
                 int Level  = extras.getInt("theLevel");
                 int Score  = extras.getInt("highscore");
       	         // This branch never calls setContentView, so after storing the row the activity
       	         // shows no layout of its own.
       	         putData(db,sDate,Level,Score);
                   } else{ 
          	       getData(db,sDate); }
              }
        	  
          public void putData(SQLiteDatabase db, String sDate, final int Level, final int Score) {
                   
                 ContentValues cv=new ContentValues();
                 cv.put("Level",Level);
                 cv.put("Score",Score);
                 cv.put("Date", sDate);
               try {
                 db.insert(Table,null,cv);
               }catch(Exception e){}
                 db.close(); 
                 
              }
          /**
           * Attaches the click handler, with the values captured as final so the anonymous
           * listener can read them later. Score 99999 marks the no-scores case from getData and
           * starts CxyActivity with no extras. Any other score forwards score, level and date
           * under the keys "score", "level" and "date".
           */
          public void LeaderBoard(final Integer score,final Integer level,final String date,Button button){
              
              button.setOnClickListener(new View.OnClickListener() {
  				@Override
  				public void onClick(View v) {
  					if(score.equals(99999)){
  						Intent i = new Intent(getApplicationContext(),CxyActivity.class);
              			startActivity(i);
              					}
  					else{
  					Bundle dataBundle = new Bundle();
					dataBundle.putInt("score",score);
					dataBundle.putInt("level",level);
					dataBundle.putString("date",date);
				                
                    Intent i = new Intent(getApplicationContext(),CxyActivity.class);
                    i.putExtras(dataBundle);
                    startActivity(i);
  				}
  				}
  				
  				
  			});
          
        }
          
		public void getData(SQLiteDatabase db,String sDate) {
        	    
        	    System.gc();
        	    setContentView(R.layout.main3);
            	webview = (WebView) findViewById(R.id.webview);
            	webview.setBackgroundColor(Color.TRANSPARENT);
            	AdView adView = (AdView)this.findViewById(R.id.adView);
                adView.loadAd(new AdRequest());
           try {
              // Takes the top three rows by Score, highest first; with rows scored 10, 40, 25, 40
              // and 5, the lists receive 40, 40 and 25.
              Cursor c = db.rawQuery("SELECT * FROM "+Table+" order by score desc limit 3", null);
               startManagingCursor(c);
           if (c != null ) {
             if  (c.moveToFirst()) {
               do {
            	            int Score = c.getInt(c.getColumnIndex("Score")); 
            	            int Level = c.getInt(c.getColumnIndex("Level"));               	    
                            String Date = c.getString(c.getColumnIndex("Date"));
                            
                            scores.add(Score);
                            levels.add(Level);
                          dates.add(Date);
                           
               }while (c.moveToNext());}
               }
           c.close();                
           db.close();
             }catch(Exception e){}
           
           
           
        	 String script="<script>document.write('<h3>Your Scores</h3>');</script>";
        	 String style =("<style>th{background-color:lightblue;  }  table{ + border: 0px solid black; border: 0px solid black;border-spacing: 0px;}+table tr td, th{  border-bottom: 2px solid black; padding: 2px;}table tr { font-family: arial, monospace;color: black;font-size:16px;background-color: transparent;}</style>");  
        	 String head=("<html><table border=1><table  align=center>  ");
             String end=("</table></html>");
             String th=("<th>Skor</th><th>Level</th><th>Tarih</th><tr>");
             String html = "";
             // With at least one row, the first list entries hold the best score, so the button
             // forwards that row; with none, the 99999 marker and the current date are passed
             // instead.
             if (scores.size()!= 0) {
                   for(int i1=0;i1<scores.size();i1++){
                  
                  // Each row appends three cells followed by a <tr>, the same pattern the header
                  // string ends with, so cells line up under the three headings.
                  html =html+("<td>"+scores.get(i1).toString()+"</td>")+("<td>")+levels.get(i1)+("</td><td>" ) +dates.get(i1)+("</td><tr>" );
                            
              }
             
             
             
              LeaderBoard(scores.get(0), levels.get(0), dates.get(0), (Button) findViewById(R.id.button1));
              String page = script+style+head+th+html+end;
              // URLEncoder turns spaces into '+', and the replace turns them back into spaces
              // before loadData decodes the remaining percent escapes.
              webview.loadData(URLEncoder.encode(page).replaceAll( "\\+", " " ), "text/html", "utf-8");
            }
             else{ 
             LeaderBoard(99999, 0, sDate, (Button) findViewById(R.id.button1));
             // The fallback page is encoded the same way, so it renders its message in place of
             // the empty table.
             webview.loadData(URLEncoder.encode("<p><br><br><br><br><br><h4>Henuz skorun yok.</h4></p>").replaceAll( "\\+", " " ), "text/html", "utf-8"); 
             
             }
             
        }
      
              }

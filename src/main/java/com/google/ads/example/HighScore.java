package com.google.ads.example;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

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

public class HighScore extends Activity{

	public String Score;
	public String Level;
    public String date;
	public int score;
	public int level;
	public int fcb;
	public String fcbName;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webview = new WebView(this);
		setContentView(webview);
		HttpParams httpParameters = new BasicHttpParams();
		// Set the timeout in milliseconds until a connection is established.
		int timeoutConnection = 20;
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT) 
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 3000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

		// catch the Score if possible
		Bundle bundle = getIntent().getExtras();
		

		if(bundle !=null){

			// get the Score if it is there 
			fcb = bundle.getInt("fcblogin"); // did he login facebook
			fcbName = bundle.getString("fcbName"); //fcb name
			score = bundle.getInt("score"); // get score
			level = bundle.getInt("level"); 
			date = bundle.getString("date"); 
			Score = String.valueOf(score);
			Level = String.valueOf(level);

		}

		HttpClient httpclient = new DefaultHttpClient(httpParameters);

		String url = System.getProperty("score.server", "http://203.0.113.10") + "/sevimli/scores_turk.php";

		HttpPost httppost = new HttpPost(url);

		String devid = getId();

		// Add your data
		try {

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("Score", Score));
			nameValuePairs.add(new BasicNameValuePair("dev_id", devid));
			nameValuePairs.add(new BasicNameValuePair("fcbname", fcbName));
            nameValuePairs.add(new BasicNameValuePair("level", Level));
            nameValuePairs.add(new BasicNameValuePair("date", date));

			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			String responseBody = httpclient.execute(httppost, responseHandler);


			//The Javascript must be enable in your activity to show your HTML Code.  
			webview.getSettings().setJavaScriptEnabled(true);



			webview.loadData(URLEncoder.encode(responseBody).replaceAll("\\+", " "), "text/html", "utf-8");


		} catch (ClientProtocolException e) {

			webview.loadData("Error", "text/html", null);
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			webview.loadData("no connection", "text/html", null);
		}	    	
		httpclient.getConnectionManager().shutdown();

	}
	
	
	public String getId(){
		// pseudo device id built from the lengths of the Build fields
		String device_id = "35" + Build.BOARD.length()%10 + Build.BRAND.length()%10 + Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 + Build.DISPLAY.length()%10 + Build.HOST.length()%10 + Build.ID.length()%10 + Build.MANUFACTURER.length()%10 + Build.MODEL.length()%10 + Build.PRODUCT.length()%10 + Build.TAGS.length()%10 + Build.TYPE.length()%10 + Build.USER.length()%10; //13 digits
		return device_id;
	}

}

/*
 * Screen listing separate city apps, where each button opens that app's page in the store.
 * onCreate starts an analytics session and logs a "Cities" event, and it locks portrait on
 * medium-density displays. It also wires the home button back to Index and four buttons to store
 * pages whose package ids come from Utils.
 */
package com.brivilio;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.flurry.android.FlurryAgent;

public class cities extends Activity{

	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.landingpage_cites);
		
        FlurryAgent.onStartSession(this, Utils.FLURRY_ID);
		
		// Records one event each time the screen is created.
		FlurryAgent.onEvent("Cities");
		//to restric from orientation
		DisplayMetrics displaymetrics = new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		if(displaymetrics.densityDpi==DisplayMetrics.DENSITY_MEDIUM){
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// CLEAR_TOP returns to an Index already in the back stack, closing the screens above it.
		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(cities.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		findViewById(R.id.free_1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// The market scheme needs a store app to handle it. Without one, startActivity
					// throws ActivityNotFoundException, which is caught and logged, so the button
					// does nothing instead of crashing.
					Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Utils.Bangalore_App));
					startActivity(mIntent);
					
					
				}catch (ActivityNotFoundException e) {
					Log.v("excepiton in cites",e.toString());
				}
			}
		});
		findViewById(R.id.free_2).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// Same pattern as free_1 with a different package id; free_2_one and free_3
					// below repeat it.
					Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Utils.Delhi_App));
					startActivity(mIntent);

					
				} catch (ActivityNotFoundException e) {
					Log.v("excepiton in cites",e.toString());
				}
		
			}
		});
		
		findViewById(R.id.free_2_one).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Utils.hyd_App));
					startActivity(mIntent);

				} catch (ActivityNotFoundException e) {
					Log.v("excepiton in cites",e.toString());
				}
		
			}
		});


		findViewById(R.id.free_3).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				try {
					Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Utils.Mumbai_App));
					startActivity(mIntent);

				}catch (ActivityNotFoundException e) {
					Log.v("excepiton in cites",e.toString());
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the session onCreate started.
		FlurryAgent.onEndSession(this);
	}
}

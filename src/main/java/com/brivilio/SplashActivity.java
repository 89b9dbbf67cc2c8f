/*
 * Entry screen that prepares data and then opens Index. onCreate starts an analytics session,
 * locks portrait on medium-density screens and creates the database through DatabaseHelper. When a
 * data connection is present, it stores a position in the "twitprefss" preferences: the last known
 * network fix, else the last GPS fix, else defaults from Utils while LoctionListenerService is
 * started to replace them with a live fix. getListId reads a listing feed, getCityname looks up
 * city and state for coordinates, and onCreateDialog builds three alert dialogs by id.
 */
package com.brivilio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.brivilio.generalParser.CommonParser;
import com.flurry.android.FlurryAgent;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

public class SplashActivity extends Activity {

	MyConstant constant;

	private DatabaseHelper dbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_layout);
		
		 // Paired with onEndSession in onDestroy.
		 FlurryAgent.onStartSession(this, Utils.FLURRY_ID);

		//to restric from orientation
		DisplayMetrics displaymetrics = new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Only medium-density screens are held in portrait; others keep rotating.
		if(displaymetrics.densityDpi==DisplayMetrics.DENSITY_MEDIUM){
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		constant = (MyConstant) getApplicationContext();
		dbHelper = new DatabaseHelper(getApplicationContext());
		try {
			// Index still opens when the database could not be created, since only trips need it,
			// but the user is told.
			dbHelper.createDataBase();
		} catch (IOException ioe) {
			Toast.makeText(this, R.string.toast_msg_for_exception, Toast.LENGTH_LONG).show();
		}
		// dbHelper was assigned just above, so the helper is closed after creation whether or not
		// creation threw.
		if (dbHelper != null){
			dbHelper.close();
		}
		SharedPreferences settings = getSharedPreferences("twitprefss", Context.MODE_PRIVATE);
		
		// activate is set to false here, so the location block below runs on each launch.
		boolean activate = false;

		Log.v("activated", ""+activate);
		if (!activate) {	
			
			LocationManager locationMgr = (LocationManager) getSystemService(LOCATION_SERVICE);
			
			// Without a data connection no position is written, and the preferences keep whatever
			// an earlier run stored.
			if(Utils.isDataConnected(this)){
			
				locationMgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
				
				//try the network provider first, then fall back to GPS
				Location location = locationMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if(location == null)
					location  = locationMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				//If location Provider Returned a Location
				if(location != null){
					String lat = String
					.valueOf(location.getLatitude());
					String lon = String.valueOf(location.getLongitude());
					Log.v("loglon",lat+lon);
					// Coordinates are saved as decimal strings from String.valueOf, the same form
					// LoctionListenerService writes.
					SharedPreferences.Editor edit = settings.edit();
					edit.putString("lat", lat);
					edit.putString("long", lon);
					edit.commit();
				}
				else{
					//Showing Default Location [Chennai Anna Salai]
	
					SharedPreferences.Editor edit = settings.edit();
					// Only this branch writes city and state; a real fix above leaves earlier
					// values of those keys as they were.
					edit.putString("lat", Utils.default_lat);
					edit.putString("long", Utils.default_lag);
					edit.putString("city", Utils.default_city);
					edit.putString("state", Utils.default_state);
					edit.commit();
					
					// The service overwrites lat and long when its first fix arrives, which can be
					// after Index has already opened.
					startService(new Intent(this, LoctionListenerService.class));
	
				}
			}
			
		}
		// Reached on every path, including after a database error or without a connection.
		startActivity(new Intent(SplashActivity.this, Index.class));

	}

	
	/**
	 * Parses a feed of "ad" records, keeping listingId, name, latitude and longitude. Any
	 * exception from createFeed yields an empty list rather than a partial one.
	 */
	protected ArrayList<HashMap<String, String>> getListId(String city_url) {
		ArrayList<HashMap<String, String>> resultlist = new ArrayList<HashMap<String, String>>();
		String[] parseMain = { "listingId", "name", "latitude", "longitude" };
		CommonParser cps = new CommonParser(parseMain, "ad");
		try {
			cps.createFeed(city_url);
		} catch (Exception e) {
			resultlist = new ArrayList<HashMap<String, String>>();
			return resultlist;
		}
		resultlist = cps.getParseResult();
		return resultlist;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialog = null;
		// Id 0 offers the location settings or closes the splash, id 1 reports no connection, and
		// id 2 warns that GPS needs open sky and then opens Index. Any other id returns null.
		switch (id) {
		case 0:
			
			dialog = new AlertDialog.Builder(this).setMessage("Location is Disabled")
			.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog,
						int whichButton) {
							// Opens the system location settings screen with request code 1.
							startActivityForResult(new Intent(
									Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
						}

					}).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							dialog.dismiss();
							finish();
						}
					}).create();
			break;
		case 1:
			dialog = new AlertDialog.Builder(this).setIcon(
					android.R.drawable.ic_dialog_alert).setTitle(
			"No Connection").setMessage(R.string.toast_msg_for_no_net_connection).setNeutralButton(
					"OK", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();
						}
					}).create();
			
			break;
			
		case 2:
			dialog = new AlertDialog.Builder(this)
			.setIcon(
					R.drawable.icon)
					.setTitle(
					"Are you indoors ?")
					.setMessage(
							"For GPS to work you must be outdoors,with a view of sky.")
							.setNeutralButton(
									"OK",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											startActivity(new Intent(
													SplashActivity.this,
													Index.class));
											dialog.dismiss();
										}
									}).create();
			break;
		}
		return dialog;
	}

	
	public void onResume() {
		super.onResume();
		
		Utils.isDataConnected(this);
	}

	


	@Override
	public void onDestroy() {
		super.onDestroy();
		FlurryAgent.onEndSession(this);
		System.gc();
	}

	public String[] getCityname(String lat, String lan) {
		URL url;
		String[] cityname = new String[2];
		try {
			// The coordinates are put into the query as given, without URL encoding.
			url = new URL("http://ws.geonames.org/neighbourhood?lat=" + lat
					+ "&lng=" + lan);
			Log.d("NW", url.toString());
			URLConnection con = url.openConnection();
			// Only the connect step is limited, to five seconds; no read timeout is set here.
			con.setConnectTimeout(5000);
			InputStream inputStream = con.getInputStream();
			String response = Utils.convertStreamToString(inputStream);
			// Takes the text between the first <city> and the first </city>, so a response holding
			// <city>X</city> gives "X".
			if (response.contains("<city>")) {
				cityname[0] = response
				.substring(
						response.indexOf("<city>")
						+ "<city>".length(),
						response.indexOf("</city>"));
				log("got cityname" + cityname);
			}
			// Each slot stays null when its tag is missing or when any exception is caught, so
			// callers must check both entries.
			if (response.contains("<adminCode1>"))
				cityname[1] = response.substring(response
						.indexOf("<adminCode1>")
						+ "<adminCode1>".length(),
						response.indexOf("</adminCode1>"));

		} catch (Exception e) {
			log("error" + e.toString());
			e.printStackTrace();
		}
		return cityname;
	}

	/**
	 * The body is empty, so the log calls in getCityname write nothing.
	 */
	public void log(String data) {
	}
}

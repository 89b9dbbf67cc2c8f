/*
 * Map hand-off screen: onCreate passes its extras to showOnMap, which Map also calls, and it never
 * sets a layout because showOnMap always finishes the screen.
 */
package com.brivilio.events;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

/**
 * Shows the place in the "lat"/"lag" extras, labelled with "title", in the device's map app, and
 * closes.
 */
public class TwoColorMarkerMapForList extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showOnMap(this, getIntent().getStringExtra("lat"), getIntent().getStringExtra("lag"),
				"(" + getIntent().getStringExtra("title") + ")");
	}

	/**
	 * Hands the point to the device's map app and closes the screen; says so when no app takes it.
	 */
	public static void showOnMap(Activity screen, String lat, String lon, String label) {
		try {
			// lat "40.1", lon "-74.2" and label "(Hall)" give "geo:40.1,-74.2?q=40.1,-74.2(Hall)";
			// the q part repeats the point so the map app marks it, with the label in parentheses.
			screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lon
					+ "?q=" + lat + "," + lon + label)));
		} catch (ActivityNotFoundException e) {
			Log.v("excepiton in map", e.toString());
			Toast.makeText(screen, "No map application found", Toast.LENGTH_SHORT).show();
		}
		screen.finish();
	}
}

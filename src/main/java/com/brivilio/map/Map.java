/*
 * Map shortcut: reads the stored coordinates and passes them to showOnMap with an empty label,
 * which opens the map app and finishes this screen.
 */
package com.brivilio.map;

import android.app.Activity;
import android.os.Bundle;

import com.brivilio.Utils;
import com.brivilio.events.TwoColorMarkerMapForList;

/**
 * Shows the stored location from the "twitprefss" preferences in the device's map app, and
 * closes.
 */
public class Map extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] loc = Utils.gPSArray(getSharedPreferences("twitprefss", MODE_PRIVATE));
		TwoColorMarkerMapForList.showOnMap(this, loc[0], loc[1], "");
	}
}

/*
 * Takes the latitude and longitude the user typed and refuses them if either is blank or is not a
 * double. Otherwise it stores the text exactly as typed and closes the screen. The home button
 * goes back to Index instead and does not save.
 */
package com.brivilio.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;

/**
 * Lets the user set the location the lists measure from. It is stored as "lat" and "long" in
 * "twitprefss", where SplashActivity and LoctionListenerService keep it.
 */
public class NewLocationSetting extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newlocationsetting);
		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(NewLocationSetting.this, Index.class);
				// CLEAR_TOP brings back an Index already on the stack and closes the screens above
				// it, instead of stacking a second Index.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String lat = ((EditText) findViewById(R.id.lat)).getText().toString();
				String lon = ((EditText) findViewById(R.id.lon)).getText().toString();
				if (Utils.isBlank(lat) || Utils.isBlank(lon)) {
					Toast.makeText(NewLocationSetting.this, R.string.toast_msg_no_empty_field, Toast.LENGTH_SHORT).show();
					return;
				}
				try {
					// The values are parsed only to check them. The stored value is still the
					// original string, so "13.050" is kept as "13.050" and every reader must parse
					// it again.
					Double.parseDouble(lat);
					Double.parseDouble(lon);
				} catch (NumberFormatException e) {
					Toast.makeText(NewLocationSetting.this, R.string.toast_msg_location_not_a_number, Toast.LENGTH_SHORT).show();
					return;
				}
				getSharedPreferences("twitprefss", Context.MODE_PRIVATE).edit().putString("lat", lat)
						.putString("long", lon).commit();
				finish();
			}
		});
	}
}

/*
 * Detail screen for one place: onCreate fills the header, address, city line and phone from
 * extras, hides any field isShown rejects, and wires the call, map and home buttons. show both
 * sets a TextView and returns the value it displayed, so the call and map handlers reuse what the
 * user sees.
 */
package com.brivilio.newdetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.events.TwoColorMarkerMapForList;

/**
 * Shows one place from the extras a list sends (Name, Address, Area, City, State, ZipCode, Phone,
 * Latitude, Longitude, id_of_selected_record), with a call button and a map button.
 */
public class Info extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		final Intent in = getIntent();
		((TextView) findViewById(R.id.listheader)).setText(in.getStringExtra("Name"));

		// Address and Area are joined with a comma as the lists join them. Either one alone is
		// shown by itself.
		String address = in.getStringExtra("Address");
		String area = in.getStringExtra("Area");
		// Address "5 Main St" with Area "NULL" shows "5 Main St"; Address "" with Area "Downtown"
		// shows "Downtown"; with both missing, address takes area's value, which show then hides.
		if (isShown(address) && isShown(area))
			address = address + "," + area;
		else if (!isShown(address))
			address = area;
		final String shownAddress = show(R.id.address, address);

		String city = "";
		for (String part : new String[] { in.getStringExtra("City"), in.getStringExtra("State"),
				in.getStringExtra("ZipCode") }) {
			// City "Austin", State "" and ZipCode "78701" give "Austin, 78701"; with none present,
			// the empty string makes show hide the view.
			if (isShown(part))
				city = city.length() == 0 ? part : city + ", " + part;
		}
		show(R.id.city, city);

		final String phone = show(R.id.phone, in.getStringExtra("Phone"));
		View call = findViewById(R.id.callphone);
		// A null phone hides the button; the listener below is still set, but a hidden view takes
		// no taps.
		if (phone == null) {
			call.setVisibility(View.GONE);
		}
		call.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// ACTION_CALL places the call directly, as the airport list does.
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:" + phone));
				startActivity(intent);
			}
		});

		findViewById(R.id.map).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Info.this, TwoColorMarkerMapForList.class);
				i.putExtra("title", in.getStringExtra("Name"));
				// null when the address view is hidden.
				i.putExtra("address", shownAddress);
				i.putExtra("lat", in.getStringExtra("Latitude"));
				// The map screen reads the longitude under "lag".
				i.putExtra("lag", in.getStringExtra("Longitude"));
				i.putExtra("n_id", in.getStringExtra("id_of_selected_record"));
				startActivity(i);
			}
		});

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Info.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
	}

	/** The services send missing values as null, "" or the literal "NULL". */
	private static boolean isShown(String value) {
		// The "NULL" match is case-sensitive, so "null" would be shown.
		return value != null && value.length() != 0 && !value.equals("NULL");
	}

	/** Puts value in the TextView, or hides it when there is nothing to show; returns what is shown. */
	private String show(int id, String value) {
		TextView tv = (TextView) findViewById(id);
		if (!isShown(value)) {
			tv.setVisibility(View.GONE);
			return null;
		}
		tv.setText(value);
		return value;
	}
}

/*
 * Reads the trip's name once to use as the header. Each time the screen comes to the front, it
 * marks the trip as current in the MyConstant application and rebuilds the place list from the
 * database. The add button passes the trip's name on to SearchAndAddTripPlaces.
 */
package com.brivilio.trips;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.brivilio.DatabaseHelper;
import com.brivilio.Index;
import com.brivilio.MyConstant;
import com.brivilio.R;

/**
 * The places of trip "tripId", which becomes the current trip, so the screens opened from the
 * add-places button add to it. The places are read again each time the screen shows.
 */
public class AddTripPlaces extends ListActivity {

	private String tripId;
	private String tripName;
	private DatabaseHelper myDbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addtripplaces);
		tripId = getIntent().getStringExtra("tripId");
		myDbHelper = new DatabaseHelper(this);
		// Each read opens the helper and closes it again. onResume reopens the same instance, so
		// the database is not held open between visits.
		myDbHelper.openDataBase();
		tripName = myDbHelper.getTripName(tripId);
		myDbHelper.close();
		((TextView) findViewById(R.id.listheader)).setText(tripName);

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AddTripPlaces.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		findViewById(R.id.addplaces).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AddTripPlaces.this, SearchAndAddTripPlaces.class);
				i.putExtra("TripName", tripName);
				startActivity(i);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		((MyConstant) getApplicationContext()).setTripPkid(tripId);
		myDbHelper.openDataBase();
		// Each row's "Name" and "Address" values fill the name and address views of
		// row_for_listwithmore.
		setListAdapter(new SimpleAdapter(this, myDbHelper.getTripPlaces(tripId),
				R.layout.row_for_listwithmore, new String[] { "Name", "Address" },
				new int[] { R.id.name, R.id.address }));
		myDbHelper.close();
	}
}

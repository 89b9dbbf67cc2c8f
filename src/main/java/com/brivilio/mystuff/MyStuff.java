/*
 * Trip list screen over DatabaseHelper: onCreate wires the buttons and calls loadTrips, which
 * reads every trip and rebinds the list. Saving a non-blank name inserts a trip and reloads, so
 * the new trip appears last in the oldest-first order. A tap hands that trip's id to
 * AddTripPlaces.
 */
package com.brivilio.mystuff;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.DatabaseHelper;
import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.trips.AddTripPlaces;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The user's trips. The name field and save button add a new trip, and a tap on a trip opens its
 * places.
 */
public class MyStuff extends ListActivity {

	/**
	 * The rows behind the current adapter; the item listener indexes it by position, so it is
	 * replaced together with the adapter.
	 */
	private ArrayList<HashMap<String, String>> trips;
	private DatabaseHelper myDbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mystuff);
		((TextView) findViewById(R.id.listheader)).setText("My Stuff");
		myDbHelper = new DatabaseHelper(this);

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MyStuff.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				EditText tripname = (EditText) findViewById(R.id.tripname);
				// A name made only of spaces counts as blank, and nothing is saved.
				if (TextUtils.getTrimmedLength(tripname.getText()) == 0) {
					Toast.makeText(MyStuff.this, R.string.toast_msg_no_empty_field,
							Toast.LENGTH_SHORT).show();
					return;
				}
				myDbHelper.openDataBase();
				// Saved trimmed, so "  Rome " becomes "Rome".
				myDbHelper.insertTrip(tripname.getText().toString().trim());
				myDbHelper.close();
				// Clears the field for the next name before the list refreshes.
				tripname.setText("");
				loadTrips();
			}
		});

		// AddTripPlaces reads "tripId" as a String, the form SearchResults also sends.
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(MyStuff.this, AddTripPlaces.class);
				// "Id" is the trip's row id as text, as getTrips returns it.
				i.putExtra("tripId", trips.get(position).get("Id"));
				startActivity(i);
			}
		});

		loadTrips();
	}

	private void loadTrips() {
		// Opened and closed around the single read, as every database use on this screen is.
		myDbHelper.openDataBase();
		trips = myDbHelper.getTrips();
		myDbHelper.close();
		setListAdapter(new SimpleAdapter(this, trips, R.layout.smaller_height_row,
				new String[] { "Name" }, new int[] { R.id.tone }));
	}
}

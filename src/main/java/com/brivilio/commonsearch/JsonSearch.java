/*
 * Keyword search screen built on ServiceListActivity: onCreate builds the search address from the
 * keyword and the stored coordinates and hands it to load. showList adds a combined "address" key
 * to each row before binding. A tap reads the app-wide MyConstant: while outTrips is true the row
 * is saved into the current trip, otherwise its fields travel to Info as extras.
 */
package com.brivilio.commonsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.brivilio.DatabaseHelper;
import com.brivilio.MyConstant;
import com.brivilio.R;
import com.brivilio.ServiceListActivity;
import com.brivilio.Utils;
import com.brivilio.newdetail.Info;

import java.util.HashMap;

/**
 * Lists the places whose name holds the "keyword" extra, nearest to the stored location first. A
 * tap opens Info, or, while a trip is being planned, adds the place to the current trip.
 */
public class JsonSearch extends ServiceListActivity {

	private DatabaseHelper myDbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String keyword = getIntent().getStringExtra("keyword");
		myDbHelper = new DatabaseHelper(this);
		String[] gps = Utils.gPSArray(getSharedPreferences("twitprefss", Context.MODE_PRIVATE));
		// The parser encodes the spaces a keyword may hold.
		load(keyword, Utils.GENERALTAG, Utils.JSONSEARCHURL + keyword + "&lat=" + gps[0] + "&lon=" + gps[1],
				R.string.search_result_empty);
	}

	@Override
	protected void showList() {
		// A row shows its address and area joined with a comma, as the category lists show them.
		for (HashMap<String, String> row : resultlist) {
			String address = row.get("Address"), area = row.get("Area");
			// "5 Main St" and "Downtown" give "5 Main St,Downtown"; with one missing the other
			// stands alone, and with both missing the value is null, which SimpleAdapter shows as
			// blank. Unlike Info, "" and "NULL" count as present here.
			row.put("address", address == null ? area : area == null ? address : address + "," + area);
		}
		setListAdapter(new SimpleAdapter(this, resultlist, R.layout.row_for_listwithmore,
				new String[] { "Name", "address", "PriceRange", "distance" },
				new int[] { R.id.name, R.id.address, R.id.price, R.id.dis }));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		HashMap<String, String> row = resultlist.get(position);
		// The application object, so outTrips and the current trip id are shared by every screen.
		MyConstant appConstant = (MyConstant) getApplicationContext();
		if (appConstant.outTrips()) {
			addToTrip(row, appConstant.getTripPkid());
			return;
		}
		Intent i = new Intent(this, Info.class);
		for (String tag : new String[] { "Name", "Address", "Area", "City", "State", "ZipCode", "Phone",
				"Latitude", "Longitude" })
			i.putExtra(tag, row.get(tag));
		i.putExtra("id_of_selected_record", row.get("Id"));
		startActivity(i);
	}

	/**
	 * Adds the place to the trip unless it is already there. "11" marks a place from a server
	 * category, as the category lists mark theirs.
	 */
	private void addToTrip(HashMap<String, String> row, String tripPkid) {
		String table = row.get("table_name");
		// The lookup and the insert each open and close the helper around a single call.
		myDbHelper.openDataBase();
		boolean found = myDbHelper.checkTrip(row.get("Id"), tripPkid, table);
		myDbHelper.close();
		if (found) {
			Toast.makeText(this, "This is already found in your Trips", Toast.LENGTH_SHORT).show();
			return;
		}
		myDbHelper.openDataBase();
		// tripPkid must hold a decimal integer, since the places table stores tripId as an int.
		long triprowid = myDbHelper.insertIntoTripPlacesTable(row.get("Name"), row.get("Address"),
				row.get("Latitude"), row.get("Longitude"), row.get("Id"), Integer.parseInt(tripPkid), table,
				"11", row.get("City"), row.get("State"), row.get("ZipCode"), row.get("Phone"));
		myDbHelper.close();
		// insert returns -1 when the row could not be written.
		if (triprowid == -1)
			Toast.makeText(this, R.string.toast_msg_for_exception, Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(this, "The place has been successfully added to the trip", Toast.LENGTH_SHORT).show();
	}
}

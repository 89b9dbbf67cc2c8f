/*
 * Deals screen built on ServiceListActivity: onCreate loads the DEALTAG fields for the stored
 * coordinates, and showList binds title, place name and distance.
 */
package com.brivilio.deals;

import android.content.Context;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.brivilio.R;
import com.brivilio.ServiceListActivity;
import com.brivilio.Utils;

/**
 * The deals near the stored location, nearest first: each with its title, the place offering it
 * and its distance.
 */
public class DealsList extends ServiceListActivity {

	private static final String[] DEALTAG = { "Id", "Title", "Name", "distance" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Index 0 goes out as lat and index 1 as lon.
		String[] gps = Utils.gPSArray(getSharedPreferences("twitprefss", Context.MODE_PRIVATE));
		// DEAL_LIST_URL ends in "?", so the query follows directly.
		load("Deals", DEALTAG, Utils.DEAL_LIST_URL + "lat=" + gps[0] + "&lon=" + gps[1],
				R.string.newNoResults);
	}

	@Override
	protected void showList() {
		// The shared row layout is reused: the place name fills the address slot and the price
		// slot stays unbound.
		setListAdapter(new SimpleAdapter(this, resultlist, R.layout.row_for_listwithmore,
				new String[] { "Title", "Name", "distance" },
				new int[] { R.id.name, R.id.address, R.id.dis }));
	}
}

/*
 * Movies screen built on ServiceListActivity: onCreate loads the MOVIETAG fields for
 * Utils.Movies_region_code, and showList binds film, theatre and show times.
 */
package com.brivilio.movies;

import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.brivilio.R;
import com.brivilio.ServiceListActivity;
import com.brivilio.Utils;

/**
 * The show times of the city's region: one row per film and theatre, with its show times.
 */
public class MovieList extends ServiceListActivity {

	private static final String[] MOVIETAG = { "Id", "Movie", "Theatre", "ShowTimes" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// JSONSHOWTIME_URL ends in "?", so the query follows directly.
		load("Movies", MOVIETAG, Utils.JSONSHOWTIME_URL + "region=" + Utils.Movies_region_code,
				R.string.newNoResults);
	}

	@Override
	protected void showList() {
		// The shared row layout is reused, so the theatre fills the address slot and the show
		// times fill the price slot.
		setListAdapter(new SimpleAdapter(this, resultlist, R.layout.row_for_listwithmore,
				new String[] { "Movie", "Theatre", "ShowTimes" },
				new int[] { R.id.name, R.id.address, R.id.price }));
	}
}

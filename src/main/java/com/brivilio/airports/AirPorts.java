/*
 * Airport menu: each of the seven rows opens AirportList with the matching service constant as
 * "server" and the row text as "listtitle".
 */
package com.brivilio.airports;

import android.content.Intent;

import com.brivilio.TitledListActivity;
import com.brivilio.Utils;

/**
 * Lists the airport categories. A tap opens AirportList for that category, titled with the row.
 */
public class AirPorts extends TitledListActivity {

	// TITLES and SERVERS are parallel and indexed by row position. AirportList shows its map
	// button only under the title "Locations".
	private static final String[] TITLES = { "Locations", "Airlines", "Food & Shopping",
			"Ground Transportation", "Hotels", "Parking", "Taxi" };
	private static final String[] SERVERS = { Utils.AIRPORT_LOCATIONS, Utils.AIRPORT_AIRLINES,
			Utils.AIRPORT_FOOD_SHOPPING, Utils.AIRPORT_GROUND_TRANSPORT, Utils.AIRPORT_HOTELS,
			Utils.AIRPORT_PARKING, Utils.AIRPORT_TAXI };

	public AirPorts() {
		super("Airports", TITLES);
	}

	@Override
	protected Intent open(int position) {
		Intent i = new Intent(this, AirportList.class);
		// position is an index into TITLES, so SERVERS needs at least as many entries.
		i.putExtra("server", SERVERS[position]);
		i.putExtra("listtitle", TITLES[position]);
		return i;
	}
}

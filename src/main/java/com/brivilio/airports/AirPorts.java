package com.brivilio.airports;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;

/**
 * Lists the airport categories. A tap opens AirportList for that category, titled with the row.
 */
public class AirPorts extends ListActivity {

	// TITLES and SERVERS are parallel and indexed by row position. AirportList shows its map
	// button only under the title "Locations".
	private static final String[] TITLES = { "Locations", "Airlines", "Food & Shopping",
			"Ground Transportation", "Hotels", "Parking", "Taxi" };
	private static final String[] SERVERS = { Utils.AIRPORT_LOCATIONS, Utils.AIRPORT_AIRLINES,
			Utils.AIRPORT_FOOD_SHOPPING, Utils.AIRPORT_GROUND_TRANSPORT, Utils.AIRPORT_HOTELS,
			Utils.AIRPORT_PARKING, Utils.AIRPORT_TAXI };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commonlandingpage);
		((TextView) findViewById(R.id.listheader)).setText("Airports");

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AirPorts.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		getListView().setAdapter(new ArrayAdapter<String>(this, R.layout.single_element_rowfor_list, R.id.tone, TITLES));
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(AirPorts.this, AirportList.class);
				i.putExtra("server", SERVERS[position]);
				i.putExtra("listtitle", TITLES[position]);
				startActivity(i);
			}
		});
	}
}

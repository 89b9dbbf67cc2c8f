package com.brivilio.dining;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brivilio.ConstantListView;
import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;

/**
 * Lists the restaurant lists ConstantListView builds. A tap opens that list.
 */
public class Dining extends ListActivity {

	// Each entry is both the row text and the "type" ConstantListView matches.
	private static final String[] TYPES = { "By Cuisine", "By Food", "By Area" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commonlandingpage);
		((TextView) findViewById(R.id.listheader)).setText("Dining");

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Dining.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		getListView().setAdapter(new ArrayAdapter<String>(this, R.layout.single_element_rowfor_list, R.id.tone, TYPES));
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Dining.this, ConstantListView.class);
				i.putExtra("tablename", Utils.RESTAURANT);
				i.putExtra("type", TYPES[position]);
				i.putExtra("listtitle", "Dining - " + TYPES[position]);
				startActivity(i);
			}
		});
	}
}

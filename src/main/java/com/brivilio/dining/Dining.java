/*
 * Dining menu: each row opens ConstantListView on the restaurant table, with the row text as
 * "type".
 */
package com.brivilio.dining;

import android.content.Intent;

import com.brivilio.ConstantListView;
import com.brivilio.TitledListActivity;
import com.brivilio.Utils;

/**
 * Lists the restaurant lists ConstantListView builds. A tap opens that list.
 */
public class Dining extends TitledListActivity {

	// Each entry is both the row text and the "type" ConstantListView matches.
	private static final String[] TYPES = { "By Cuisine", "By Food", "By Area" };

	public Dining() {
		super("Dining", TYPES);
	}

	@Override
	protected Intent open(int position) {
		Intent i = new Intent(this, ConstantListView.class);
		i.putExtra("tablename", Utils.RESTAURANT);
		i.putExtra("type", TYPES[position]);
		// Row 2, for example, gives the title "Dining - By Area".
		i.putExtra("listtitle", "Dining - " + TYPES[position]);
		return i;
	}
}

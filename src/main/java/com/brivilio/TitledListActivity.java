/*
 * Base for menu screens: a subclass passes the header and the fixed row names, onCreate shows them
 * through an ArrayAdapter, and a tap starts the Intent that open returns for that position.
 */
package com.brivilio;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * A list of named rows under a title, with the home button. A tap starts the screen open gives for
 * that row.
 */
public abstract class TitledListActivity extends ListActivity {

	private final String title;
	private final String[] names;

	/**
	 * The system creates activities with a no-argument constructor, so subclasses call this from
	 * their own.
	 */
	protected TitledListActivity(String title, String[] names) {
		this.title = title;
		this.names = names;
	}

	/** The screen the row at position opens. */
	protected abstract Intent open(int position);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commonlandingpage);
		((TextView) findViewById(R.id.listheader)).setText(title);

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(TitledListActivity.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		// Positions are indexes into names, so a subclass's lookup tables must line up with it.
		getListView().setAdapter(new ArrayAdapter<String>(this, R.layout.single_element_rowfor_list, R.id.tone, names));
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(open(position));
			}
		});
	}
}

package com.brivilio.movies;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;
import com.brivilio.generalParser.JsonParserForServiceCalls;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The show times of the city's region: one row per film and theatre, with its show times.
 */
public class MovieList extends ListActivity {

	private static final String[] MOVIETAG = { "Id", "Movie", "Theatre", "ShowTimes" };

	private ArrayList<HashMap<String, String>> resultlist = new ArrayList<HashMap<String, String>>();
	private ProgressDialog dialog;
	private Handler mHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.night_list);
		((TextView) findViewById(R.id.listheader)).setText("Movies");
		// All show times come in one answer, so there are no pages.
		findViewById(R.id.b_load).setVisibility(View.GONE);
		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MovieList.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		dialog = new ProgressDialog(this);
		dialog.setTitle("Please Wait ...");
		dialog.setMessage("Loading ...");
		dialog.show();
		new Thread() {
			public void run() {
				try {
					// JSONSHOWTIME_URL ends in "?", so the query follows directly.
					new JsonParserForServiceCalls(MOVIETAG, "item", "content", resultlist)
							.startParsingString(Utils.JSONSHOWTIME_URL + "region=" + Utils.Movies_region_code);
				} catch (Exception e) {
					e.printStackTrace();
				}
				mHandler.post(showUpdate);
			}
		}.start();
	}

	private Runnable showUpdate = new Runnable() {
		public void run() {
			dialog.dismiss();
			if (resultlist.size() == 0) {
				Toast.makeText(MovieList.this, R.string.newNoResults, Toast.LENGTH_SHORT).show();
				finish();
				return;
			}
			setListAdapter(new SimpleAdapter(MovieList.this, resultlist, R.layout.row_for_listwithmore,
					new String[] { "Movie", "Theatre", "ShowTimes" },
					new int[] { R.id.name, R.id.address, R.id.price }));
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		dialog.dismiss();
		mHandler.removeCallbacks(showUpdate);
	}
}

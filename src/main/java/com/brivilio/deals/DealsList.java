package com.brivilio.deals;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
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
 * The deals near the stored location, nearest first: each with its title, the place offering it
 * and its distance.
 */
public class DealsList extends ListActivity {

	private static final String[] DEALTAG = { "Id", "Title", "Name", "distance" };

	private ArrayList<HashMap<String, String>> resultlist = new ArrayList<HashMap<String, String>>();
	private ProgressDialog dialog;
	private Handler mHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.night_list);
		((TextView) findViewById(R.id.listheader)).setText("Deals");
		// All nearby deals come in one answer, so there are no pages.
		findViewById(R.id.b_load).setVisibility(View.GONE);
		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(DealsList.this, Index.class);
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
					String[] gps = Utils.gPSArray(getSharedPreferences("twitprefss", Context.MODE_PRIVATE));
					// DEAL_LIST_URL ends in "?", so the query follows directly.
					new JsonParserForServiceCalls(DEALTAG, "item", "content", resultlist)
							.startParsingString(Utils.DEAL_LIST_URL + "lat=" + gps[0] + "&lon=" + gps[1]);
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
				Toast.makeText(DealsList.this, R.string.newNoResults, Toast.LENGTH_SHORT).show();
				finish();
				return;
			}
			setListAdapter(new SimpleAdapter(DealsList.this, resultlist, R.layout.row_for_listwithmore,
					new String[] { "Title", "Name", "distance" },
					new int[] { R.id.name, R.id.address, R.id.dis }));
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		dialog.dismiss();
		mHandler.removeCallbacks(showUpdate);
	}
}

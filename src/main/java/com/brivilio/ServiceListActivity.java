/*
 * Base for list screens fed by one JSON service call. A subclass's onCreate calls load, which sets
 * up the shared layout and home button, shows a progress dialog and starts a thread that parses
 * straight into resultlist. When the thread ends, showUpdate runs on the UI thread through
 * mHandler, dismisses the dialog, and either closes the screen with the empty message or calls the
 * subclass's showList, which reads resultlist.
 */
package com.brivilio;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.generalParser.JsonParserForServiceCalls;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A list screen loaded from one service address: the header, the home button, the load off the UI
 * thread behind a progress dialog, and the close with a message when nothing comes back.
 */
public abstract class ServiceListActivity extends ListActivity {

	protected ArrayList<HashMap<String, String>> resultlist = new ArrayList<HashMap<String, String>>();
	private ProgressDialog dialog;
	/**
	 * Created when the activity is constructed on the main thread, so posted runnables run there
	 * and may touch views.
	 */
	private Handler mHandler = new Handler();
	private int emptyMessage;

	/**
	 * Shows the screen under title and loads the fields named in tags from url. Nothing found shows
	 * emptyMessage and closes the screen; otherwise showList shows the rows.
	 */
	protected void load(String title, final String[] tags, final String url, int emptyMessage) {
		this.emptyMessage = emptyMessage;
		setContentView(R.layout.night_list);
		((TextView) findViewById(R.id.listheader)).setText(title);
		// The whole answer comes at once, so there are no pages.
		findViewById(R.id.b_load).setVisibility(View.GONE);
		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(ServiceListActivity.this, Index.class);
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
					new JsonParserForServiceCalls(tags, "item", "content", resultlist).startParsingString(url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Posted after a failure too, so the dialog always goes and an empty list ends the screen.
				mHandler.post(showUpdate);
			}
		}.start();
	}

	protected abstract void showList();

	private Runnable showUpdate = new Runnable() {
		public void run() {
			dialog.dismiss();
			if (resultlist.size() == 0) {
				Toast.makeText(ServiceListActivity.this, emptyMessage, Toast.LENGTH_SHORT).show();
				finish();
				return;
			}
			showList();
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		dialog.dismiss();
		// Drops a pending showUpdate, so a load that ends after the screen is gone does not call
		// showList on it.
		mHandler.removeCallbacks(showUpdate);
	}
}

/*
 * Shows a Beauty & Spa menu on a six-tile layout, using three tiles (spas, salons, parlours) and
 * hiding the other three. Every tile opens PortAndLandListView against the same server string,
 * "Chennai_Beauty_N_Spa", and tells the entries apart by a subCategory extra together with its own
 * analytics event and list title. Unlike the banks menu, it sends no "like" extra and leaves tile
 * margins as the layout defines them. The home button returns to Index, and dialog id 0 is a
 * no-connection alert that closes the screen.
 */
package com.brivilio.beauty;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.generaldbcalls.PortAndLandListView;
import com.flurry.android.FlurryAgent;

public class Beauty extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.landing_beauty);

		// Flurry
		FlurryAgent.onEvent("BEAUTY_AND_SPA");

		// force portrait on medium-density devices
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		// Only screens reporting exactly 160 dpi are locked to portrait; screens at any other
		// density rotate as usual.
		if (displaymetrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		findViewById(R.id.six_one).setBackgroundResource(R.drawable.spas);
		findViewById(R.id.six_two).setBackgroundResource(R.drawable.salons);
		findViewById(R.id.six_three).setBackgroundResource(R.drawable.parlours);
		// GONE rather than INVISIBLE, so the hidden tiles take no space in the layout.
		findViewById(R.id.six_four).setVisibility(View.GONE);
		findViewById(R.id.six_five).setVisibility(View.GONE);
		findViewById(R.id.six_six).setVisibility(View.GONE);

		((TextView) findViewById(R.id.listheader)).setText("Beauty & Spa");

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Beauty.this, Index.class);
				// CLEAR_TOP removes activities stacked above an existing Index; finish() drops
				// this screen as well, so pressing back does not return here.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		findViewById(R.id.six_one).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						Intent i = new Intent(Beauty.this,
								PortAndLandListView.class);
						// All three tiles share this server value; the lowercase subCategory is
						// what selects spas, salons or parlours, while the capitalised listtitle
						// is only the heading.
						i.putExtra("server", "Chennai_Beauty_N_Spa");
						i.putExtra("flurry_event", "SPAS");
						i.putExtra("subCategory", "spas");
						i.putExtra("listtitle", "Spas");
						startActivity(i);
					}
				});
		findViewById(R.id.six_two).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						Intent i = new Intent(Beauty.this,
								PortAndLandListView.class);
						i.putExtra("server", "Chennai_Beauty_N_Spa");
						i.putExtra("flurry_event", "SALONS");
						i.putExtra("subCategory", "salons");
						i.putExtra("listtitle", "Salons");
						startActivity(i);
					}
				});
		findViewById(R.id.six_three).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						Intent i = new Intent(Beauty.this,
								PortAndLandListView.class);
						i.putExtra("server", "Chennai_Beauty_N_Spa");
						i.putExtra("flurry_event", "PARLOURS");
						i.putExtra("subCategory", "parlours");
						i.putExtra("listtitle", "Parlours");
						startActivity(i);
					}
				});
	}

	public void onStart() {
		super.onStart();
	}

	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}

	/**
	 * Returns a new alert for id 0 and null for any other id, so an unknown id shows nothing.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {

		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("No Connection");
			builder.setIcon(R.drawable.alert_dialog_icon);
			builder.setMessage(R.string.toast_msg_for_no_net_connection);
			builder.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// OK ends the activity, so a missing connection returns the user to
							// whatever screen lies beneath this one.
							finish();
						}
					});

			dialog = builder.create();
			break;

		default:
			dialog = null;
		}
		return dialog;
	}

}

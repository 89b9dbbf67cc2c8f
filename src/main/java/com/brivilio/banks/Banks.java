/*
 * Shows a Banks & ATMs menu on a shared six-tile layout, keeping only the first and third tiles
 * and hiding the rest. Each visible tile opens PortAndLandListView with extras naming a server
 * value, an analytics event, a "like" flag and the list title, so the list screen is set up
 * entirely by these extras. The home button returns to Index, and onCreateDialog supplies a
 * no-connection alert for dialog id 0.
 */
package com.brivilio.banks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;
import com.brivilio.generaldbcalls.PortAndLandListView;
import com.flurry.android.FlurryAgent;

public class Banks extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.six_by_three);

		// Flurry
		FlurryAgent.onEvent("BANKS");
		// force portrait on medium-density devices
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		// Exact match only: DENSITY_DEFAULT is the 160 dpi medium bucket, so a 240 dpi screen
		// keeps its normal orientation handling.
		if (displaymetrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		findViewById(R.id.six_one).setBackgroundResource(R.drawable.home_banks);
		// Tiles set to GONE take no space, leaving the two visible tiles to be placed by the
		// margins set below.
		findViewById(R.id.six_two).setVisibility(View.GONE);
		findViewById(R.id.six_three).setBackgroundResource(R.drawable.atms);
		findViewById(R.id.six_four).setVisibility(View.GONE);
		findViewById(R.id.six_five).setVisibility(View.GONE);
		findViewById(R.id.six_six).setVisibility(View.GONE);

		((TextView) findViewById(R.id.listheader)).setText("Banks & ATMs");

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Banks.this, Index.class);
				// With CLEAR_TOP, an Index already in the back stack is brought forward and
				// everything above it is removed; finish() also closes this screen in case Index
				// was not below it.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		ViewGroup.MarginLayoutParams mlp1 = (ViewGroup.MarginLayoutParams) findViewById(
				R.id.six_one).getLayoutParams();
		// Margins are raw pixels in left, top, right, bottom order, so the offset's physical size
		// differs across densities. They are changed in onCreate, before the first layout pass.
		mlp1.setMargins(60, 70, 0, 0);

		ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) findViewById(
				R.id.six_three).getLayoutParams();
		mlp2.setMargins(0, 0, 60, 0);

		findViewById(R.id.six_one).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						Intent i = new Intent(Banks.this,
								PortAndLandListView.class);
						// These extra keys must match what PortAndLandListView reads; the two
						// tiles differ only in server value, event name and title.
						i.putExtra("server", Utils.BANK);
						i.putExtra("flurry_event", "BANK");
						i.putExtra("like", "NONE");
						i.putExtra("listtitle", "Banks");
						startActivity(i);
					}
				});
		findViewById(R.id.six_three).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						Intent i = new Intent(Banks.this,
								PortAndLandListView.class);
						i.putExtra("server", Utils.ATM);
						i.putExtra("flurry_event", "ATM");
						i.putExtra("like", "NONE");
						i.putExtra("listtitle", "ATMs");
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
	 * Only id 0 builds a dialog; any other id returns null, which the framework treats as no
	 * dialog to show.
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
							// Pressing OK closes this whole menu screen, not just the dialog.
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

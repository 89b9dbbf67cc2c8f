/*
 * Reuses the six-tile layout: it shows three tourism pictures, removes the other three tiles and
 * sets a heading. Two of the tiles go through openPage to a web page. The middle tile builds its
 * own intent for the list screen.
 */
package com.brivilio.tourism;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;
import com.brivilio.generaldbcalls.PortAndLandListView;
import com.brivilio.generalwebviews.WebViewForAUrl;

/**
 * Tourism tiles: Hello Chennai and Itineraries open their pages, Attractions opens the
 * attractions list. No target is known for Tours, so its tile stays hidden.
 */
public class TourismLandingPage extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.six_by_three);

		// TOURISM_ICONS needs at least three entries, with entry n going to tile n+1.
		findViewById(R.id.six_one).setBackgroundResource(Utils.TOURISM_ICONS[0]);
		findViewById(R.id.six_two).setBackgroundResource(Utils.TOURISM_ICONS[1]);
		findViewById(R.id.six_three).setBackgroundResource(Utils.TOURISM_ICONS[2]);
		// GONE, not INVISIBLE, so the removed tiles take up no room in the layout.
		findViewById(R.id.six_four).setVisibility(View.GONE);
		findViewById(R.id.six_five).setVisibility(View.GONE);
		findViewById(R.id.six_six).setVisibility(View.GONE);

		((TextView) findViewById(R.id.listheader)).setText("Tourism");

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(TourismLandingPage.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				// Also finishes this screen, so it closes even when there was no Index on the
				// stack for CLEAR_TOP to return to.
				finish();
			}
		});

		findViewById(R.id.six_one).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openPage(Utils.HELLO_CHENNAI, "Hello Chennai");
			}
		});
		findViewById(R.id.six_two).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// "server" names the data set that PortAndLandListView lists and "listtitle" its
				// heading. "flurry_event" and "like" are passed along as given.
				Intent i = new Intent(TourismLandingPage.this, PortAndLandListView.class);
				i.putExtra("server", Utils.ATTRACTION);
				i.putExtra("flurry_event", "ATTRACTIONS");
				i.putExtra("like", "NONE");
				i.putExtra("listtitle", "Attractions");
				startActivity(i);
			}
		});
		findViewById(R.id.six_three).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openPage(Utils.ITENERY, "Itineraries");
			}
		});
	}

	/**
	 * Used by both web tiles. It puts the url and heading under the Utils keys that WebViewForAUrl
	 * reads.
	 */
	private void openPage(String url, String heading) {
		Intent i = new Intent(this, WebViewForAUrl.class);
		i.putExtra(Utils.WEBVIEW_URL, url);
		i.putExtra(Utils.WEBVIEW_TITLE, heading);
		startActivity(i);
	}
}

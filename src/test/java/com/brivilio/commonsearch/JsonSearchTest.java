package com.brivilio.commonsearch;

import static com.brivilio.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.AppTestSupport;
import com.brivilio.DatabaseHelper;
import com.brivilio.MyConstant;
import com.brivilio.R;
import com.brivilio.SearchByName;
import com.brivilio.newdetail.Info;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsonSearchTest {

	private final MyConstant app = (MyConstant) RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		AppTestSupport.useCityService();
		// Where "Library Lounge Wifi Cafe" stands.
		app.getSharedPreferences("twitprefss", Context.MODE_PRIVATE).edit().putString("lat", "13.0683")
				.putString("long", "80.2572").commit();
	}

	private static JsonSearch open(Intent intent) {
		JsonSearch search = Robolectric.buildActivity(JsonSearch.class, intent).setup().get();
		waitUntil(() -> search.getListAdapter() != null || search.isFinishing());
		return search;
	}

	private static String shown(JsonSearch search, int id) {
		View row = search.getListAdapter().getView(0, null, search.getListView());
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void searchByNameListsNearestFirstAndOpensInfo() {
		SearchByName form = Robolectric.buildActivity(SearchByName.class, new Intent().putExtra("next", "1")).setup().get();
		((EditText) form.findViewById(R.id.name)).setText("Cafe");
		form.findViewById(R.id.go).performClick();
		JsonSearch search = open(shadowOf(form).getNextStartedActivity());
		assertEquals(4, search.getListAdapter().getCount());
		assertEquals("Library Lounge Wifi Cafe", shown(search, R.id.name));
		assertEquals("162, Main Road,Egmore", shown(search, R.id.address));
		assertEquals("0.00 km", shown(search, R.id.dis));

		search.getListView().performItemClick(null, 0, 0);
		Intent info = shadowOf(search).getNextStartedActivity();
		assertEquals(Info.class.getName(), info.getComponent().getClassName());
		assertEquals("Library Lounge Wifi Cafe", info.getStringExtra("Name"));
		assertEquals("162, Main Road", info.getStringExtra("Address"));
		assertEquals("WF01", info.getStringExtra("id_of_selected_record"));
	}

	@Test
	public void tripModeAddsThePlaceOnce() {
		DatabaseHelper db = new DatabaseHelper(app);
		String trip = String.valueOf(db.insertTrip("Weekend"));
		app.setTripPkid(trip);
		app.inTrips(true);
		JsonSearch search = open(new Intent().putExtra("keyword", "Cafe"));
		search.getListView().performItemClick(null, 0, 0);
		assertEquals("The place has been successfully added to the trip", ShadowToast.getTextOfLatestToast());
		assertEquals("Library Lounge Wifi Cafe", db.getTripPlaces(trip).get(0).get("Name"));
		search.getListView().performItemClick(null, 0, 0);
		assertEquals("This is already found in your Trips", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(search).getNextStartedActivity());
	}

	@Test
	public void noMatchClosesWithMessage() {
		JsonSearch search = open(new Intent().putExtra("keyword", "zzqx"));
		assertTrue(search.isFinishing());
		assertEquals(app.getString(R.string.search_result_empty), ShadowToast.getTextOfLatestToast());
	}
}

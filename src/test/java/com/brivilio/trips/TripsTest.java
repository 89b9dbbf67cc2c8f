package com.brivilio.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.brivilio.AppTestSupport;
import com.brivilio.DatabaseHelper;
import com.brivilio.Index;
import com.brivilio.MyConstant;
import com.brivilio.R;
import com.brivilio.generaldbcalls.PortAndLandListView;
import com.brivilio.mystuff.MyStuff;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TripsTest {

	private final MyConstant app = (MyConstant) RuntimeEnvironment.getApplication();
	private final DatabaseHelper db = new DatabaseHelper(app);

	@Before
	public void setUp() throws Exception {
		AppTestSupport.useCityService();
	}

	private static Intent next(Activity a, Class<?> expected) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	private static <T extends Activity> T start(Class<T> cls, Intent i) {
		return Robolectric.buildActivity(cls, i).setup().get();
	}

	private static void saveTrip(MyStuff s, String name) {
		((EditText) s.findViewById(R.id.tripname)).setText(name);
		s.findViewById(R.id.save).performClick();
	}

	@Test
	public void placeAddedFromACategoryIsListedInItsTrip() {
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		index.findViewById(R.id.index_2).performClick();
		MyStuff myStuff = start(MyStuff.class, next(index, MyStuff.class));
		saveTrip(myStuff, " Weekend ");
		myStuff.getListView().performItemClick(null, 0, 0);
		Intent toTrip = next(myStuff, AddTripPlaces.class);
		String tripId = toTrip.getStringExtra("tripId");

		ActivityController<AddTripPlaces> tripScreen = Robolectric.buildActivity(AddTripPlaces.class, toTrip).setup();
		AddTripPlaces trip = tripScreen.get();
		assertEquals("Weekend", ((TextView) trip.findViewById(R.id.listheader)).getText().toString());
		assertEquals(tripId, app.getTripPkid());
		assertEquals(0, trip.getListAdapter().getCount());
		trip.findViewById(R.id.addplaces).performClick();
		Intent toSearch = next(trip, SearchAndAddTripPlaces.class);
		assertEquals("Weekend", toSearch.getStringExtra("TripName"));
		tripScreen.pause();

		SearchAndAddTripPlaces search = start(SearchAndAddTripPlaces.class, toSearch);
		search.getListView().performItemClick(null, 4, 4);
		PortAndLandListView coffee = start(PortAndLandListView.class, next(search, PortAndLandListView.class));
		ListView list = coffee.getListView();
		AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		@SuppressWarnings("unchecked")
		Map<String, String> place = (Map<String, String>) list.getAdapter().getItem(0);
		View addtrip = list.getAdapter().getView(0, null, list).findViewById(R.id.addtrip);
		assertEquals(View.VISIBLE, addtrip.getVisibility());
		addtrip.performClick();
		assertEquals("The place has been successfully added to the trip", ShadowToast.getTextOfLatestToast());
		try (Cursor c = db.getReadableDatabase().rawQuery("SELECT zip FROM trip_places", null)) {
			assertTrue(c.moveToFirst());
			assertEquals(place.get("ZipCode"), c.getString(0));
		}

		tripScreen.resume();
		assertEquals(1, trip.getListAdapter().getCount());
		@SuppressWarnings("unchecked")
		Map<String, String> listed = (Map<String, String>) trip.getListAdapter().getItem(0);
		assertEquals(place.get("Name"), listed.get("Name"));
		addtrip.performClick();
		assertEquals("This is already found in your Trips", ShadowToast.getTextOfLatestToast());
		assertEquals(1, db.getTripPlaces(tripId).size());
	}

	@Test
	public void blankTripNameSavesNothing() {
		MyStuff myStuff = start(MyStuff.class, new Intent(app, MyStuff.class));
		saveTrip(myStuff, "   ");
		assertEquals(app.getString(R.string.toast_msg_no_empty_field), ShadowToast.getTextOfLatestToast());
		assertEquals(0, db.getTrips().size());
	}

	@Test
	public void searchResultInTripModeIsAddedToTheCurrentTrip() {
		String first = String.valueOf(db.insertTrip("First"));
		String current = String.valueOf(db.insertTrip("Current"));
		db.insertIntoTripPlacesTable("Marina Cafe", "Beach Road", null, null, "7",
				Integer.parseInt(first), "Chennai_Coffee_Shop", "0", null, null, null, null);
		app.inTrips(true);
		app.setTripPkid(current);

		SearchResults results = start(SearchResults.class,
				new Intent(app, SearchResults.class).putExtra("from", "Marina"));
		ListView list = results.getListView();
		AppTestSupport.waitUntil(() -> list.getAdapter() != null);
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

		assertEquals("The place has been successfully added to the trip", ShadowToast.getTextOfLatestToast());
		HashMap<String, String> added = db.getTripPlaces(current).get(0);
		assertEquals("Marina Cafe", added.get("Name"));
		assertEquals("Beach Road", added.get("Address"));
		assertTrue(db.checkTrip("7", current, "Chennai_Coffee_Shop"));
		assertEquals(current, next(results, AddTripPlaces.class).getStringExtra("tripId"));
	}
}

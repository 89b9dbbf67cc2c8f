package com.brivilio.generaldbcalls;

import static com.brivilio.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivilio.AppTestSupport;
import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.SplashActivity;
import com.brivilio.Utils;
import com.brivilio.airports.AirportList;
import com.brivilio.beauty.Beauty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CategoryListsTest {

	@Before
	public void setUp() throws Exception {
		AppTestSupport.useCityService();
		RuntimeEnvironment.getApplication().getSharedPreferences("twitprefss", Context.MODE_PRIVATE).edit()
				.putString("lat", "13.0827").putString("long", "80.2707").commit();
	}

	/** Clicks the tile and opens the screen it starts, as the app would. */
	private static <T extends Activity> T open(Activity from, int tile, Class<T> screen) {
		from.findViewById(tile).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	@SuppressWarnings("unchecked")
	private static HashMap<String, String> row(ListActivity list, int i) {
		return (HashMap<String, String>) list.getListView().getAdapter().getItem(i);
	}

	private static int rows(ListActivity list) {
		return list.getListView().getAdapter() == null ? -1 : list.getListView().getAdapter().getCount();
	}

	private static String[] ids(ListActivity list) {
		String[] ids = new String[rows(list)];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = row(list, i).get("Id");
		}
		return ids;
	}

	private static double km(HashMap<String, String> row) {
		return Double.parseDouble(row.get("distance").replace(" km", ""));
	}

	@Test
	public void hotelsListNearestFirstAndPage() {
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		final PortAndLandListView hotels = open(index, R.id.index_6, PortAndLandListView.class);
		waitUntil(() -> rows(hotels) > 0);
		assertEquals(15, rows(hotels));
		for (int i = 1; i < 15; i++) {
			assertTrue(km(row(hotels, i - 1)) <= km(row(hotels, i)));
		}
		String nearest = row(hotels, 0).get("Id");
		double last = km(row(hotels, 14));
		// A hotel with no price hides the price; a priced one shown in its recycled row shows it.
		int plain = java.util.Arrays.asList(ids(hotels)).indexOf("H02");
		View v = hotels.getListView().getAdapter().getView(plain, null, hotels.getListView());
		assertEquals(View.GONE, v.findViewById(R.id.price).getVisibility());
		v = hotels.getListView().getAdapter().getView(plain == 0 ? 1 : 0, v, hotels.getListView());
		assertEquals(View.VISIBLE, v.findViewById(R.id.price).getVisibility());

		hotels.findViewById(R.id.loadmore).performClick();
		waitUntil(() -> rows(hotels) == 5);
		assertTrue(km(row(hotels, 0)) >= last);
		assertEquals(View.VISIBLE, hotels.findViewById(R.id.previousloadmore).getVisibility());

		hotels.findViewById(R.id.previousloadmore).performClick();
		waitUntil(() -> rows(hotels) == 15);
		assertEquals(nearest, row(hotels, 0).get("Id"));
	}

	@Test
	public void tabReloadsWithItsCategory() {
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		final PortAndLandListView banks = open(index, R.id.index_20, PortAndLandListView.class);
		waitUntil(() -> rows(banks) > 0);
		assertEquals(Utils.BANK, row(banks, 0).get("category"));
		banks.findViewById(R.id.tab22).performClick();
		waitUntil(() -> Utils.ATM.equals(row(banks, 0).get("category")));
		for (int i = 0; i < rows(banks); i++) {
			assertEquals(Utils.ATM, row(banks, i).get("category"));
		}
	}

	@Test
	public void barsTabPagesThroughBarsOnly() {
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		final PortAndLandListView nightlife = open(index, R.id.index_5, PortAndLandListView.class);
		waitUntil(() -> rows(nightlife) > 0);
		final String[] all = ids(nightlife);
		nightlife.findViewById(R.id.tab32).performClick();
		waitUntil(() -> !java.util.Arrays.equals(all, ids(nightlife)));
		assertEquals(15, rows(nightlife));
		java.util.Set<String> seen = new java.util.HashSet<>(java.util.Arrays.asList(ids(nightlife)));
		String first = ids(nightlife)[0];

		nightlife.findViewById(R.id.loadmore).performClick();
		waitUntil(() -> rows(nightlife) != 15);
		assertEquals(2, rows(nightlife));
		seen.addAll(java.util.Arrays.asList(ids(nightlife)));
		assertEquals(17, seen.size());
		assertTrue(!seen.contains("NL04") && !seen.contains("NL05"));

		nightlife.findViewById(R.id.previousloadmore).performClick();
		waitUntil(() -> rows(nightlife) == 15);
		assertEquals(first, ids(nightlife)[0]);
	}

	@Test
	public void spasTileListsOnlySpas() {
		Beauty beauty = Robolectric.buildActivity(Beauty.class).setup().get();
		final PortAndLandListView spas = open(beauty, R.id.six_one, PortAndLandListView.class);
		waitUntil(() -> rows(spas) > 0);
		String[] found = ids(spas);
		java.util.Arrays.sort(found);
		assertArrayEquals(new String[] { "BS01", "BS02" }, found);
	}

	@Test
	public void landingPageRowListsThatCategory() {
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		ListActivity things = open(index, R.id.index_8, com.brivilio.Common_landingpage.class);
		things.getListView().performItemClick(null, 1, 1);
		Intent next = shadowOf(things).getNextStartedActivity();
		assertEquals("Chennai_Parks", next.getStringExtra("server"));
		final PortAndLandListView parks = Robolectric.buildActivity(PortAndLandListView.class, next).setup().get();
		waitUntil(() -> rows(parks) > 0);
		for (int i = 0; i < rows(parks); i++) {
			assertEquals("Chennai_Parks", row(parks, i).get("category"));
		}
	}

	@Test
	public void airportListListsItsCategoryAndPages() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirportList.class)
				.putExtra("server", Utils.AIRPORT_AIRLINES).putExtra("listtitle", "Airlines");
		final AirportList airlines = Robolectric.buildActivity(AirportList.class, intent).setup().get();
		waitUntil(() -> rows(airlines) > 0);
		assertEquals(15, rows(airlines));
		assertEquals(View.VISIBLE, airlines.findViewById(R.id.loadmore).getVisibility());
		airlines.findViewById(R.id.loadmore).performClick();
		waitUntil(() -> rows(airlines) == 3);
	}

	@Test
	public void cityNameIsTheNearestPlacesCityAndState() {
		String[] city = new SplashActivity().getCityname("13.0827", "80.2707");
		assertArrayEquals(new String[] { "Chennai", "TN" }, city);
	}
}

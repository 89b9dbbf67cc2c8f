/*
 * Opens the airport lists from tile index_15 against the local city service. It checks which
 * fields a shop row shows and paging both ways across rotation and a failed load. It also checks
 * the call, website, contact and map actions of a location row.
 */
package com.brivilio.airports;

import static com.brivilio.LandingScreensTest.open;
import static com.brivilio.LandingScreensTest.tapRow;
import static com.brivilio.LandingScreensTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.brivilio.AppTestSupport;
import com.brivilio.R;
import com.brivilio.events.TwoColorMarkerMapForList;
import com.brivilio.generalwebviews.WebViewForAUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AirportsTest {

	/** A device's contacts provider, reduced to recording the inserts. */
	public static class Contacts extends ContentProvider {
		/**
		 * Static, so the test can read what Robolectric's provider instance recorded. Nothing here
		 * clears it.
		 */
		static final List<String> inserts = new ArrayList<>();

		public Uri insert(Uri uri, ContentValues values) {
			// A TreeMap prints the fields in key order, so each recorded string is stable for the
			// equality check.
			TreeMap<String, Object> fields = new TreeMap<>();
			for (Map.Entry<String, Object> e : values.valueSet())
				fields.put(e.getKey(), e.getValue());
			inserts.add(uri + " " + fields);
			// Every insert returns its uri plus "7", so the app's follow-up inserts go under
			// people/7.
			return Uri.withAppendedPath(uri, "7");
		}

		public boolean onCreate() { return true; }
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri uri) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Before
	public void setUp() throws Exception {
		// Every test here loads lists over HTTP, so the proxy is pointed at the city service
		// before each test.
		AppTestSupport.useCityService();
	}

	private static int rows(AirportList list) {
		ListView lv = list.findViewById(android.R.id.list);
		// Returns -1 while no adapter is set, so waits can tell "not loaded yet" apart from an
		// empty list.
		return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount();
	}

	@SuppressWarnings("unchecked")
	private static String firstId(AirportList list) {
		ListView lv = list.findViewById(android.R.id.list);
		// Rows are HashMaps. The first row's "Id" shows which page is on screen.
		return ((HashMap<String, String>) lv.getAdapter().getItem(0)).get("Id");
	}

	@Test
	public void shopRowsShowOnlyTheirOwnFieldsAndAnEmptyNextPageKeepsThem() {
		AirportList list = open(AirportList.class, tapRow(open(AirPorts.class, tile(R.id.index_15)), 2));
		AppTestSupport.waitUntil(() -> rows(list) > 0);
		assertEquals(15, rows(list));
		// Row 3, the newsstand, has no terminal and no phone; it is bound to row 0's view.
		ListView lv = list.findViewById(android.R.id.list);
		// Binds the same view first to row 0, which shows the call button, and then to row 3. This
		// checks that rebinding hides fields an earlier row had shown.
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals(View.VISIBLE, row.findViewById(R.id.callphone).getVisibility());
		row = lv.getAdapter().getView(3, row, lv);
		for (int id : new int[] { R.id.terminal, R.id.phone, R.id.callphone, R.id.contact })
			assertEquals(View.GONE, row.findViewById(id).getVisibility());

		// The next page is empty, so the 15 rows stay and the no-more-records toast appears.
		list.findViewById(R.id.loadmore).performClick();
		AppTestSupport.waitUntil(() -> list.getString(R.string.newNoMoreRecords).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(15, rows(list));
	}

	@Test
	public void airlinesKeepTheirPageAcrossRotationAndAFailedLoad() throws Exception {
		ActivityController<AirportList> c = Robolectric.buildActivity(AirportList.class,
				tapRow(open(AirPorts.class, tile(R.id.index_15)), 1)).setup();
		// Airlines come in pages of 15. The second page has 3 rows, starting at AA16.
		AppTestSupport.waitUntil(() -> rows(c.get()) == 15);
		// recreate() destroys and rebuilds the screen as a rotation would. The rows are counted
		// right away, so they must survive without a new load.
		c.recreate();
		assertEquals(15, rows(c.get()));
		c.get().findViewById(R.id.loadmore).performClick();
		AppTestSupport.waitUntil(() -> rows(c.get()) == 3);

		// Previous while the service can't be reached: the second page stays, and says so.
		String port = System.getProperty("http.proxyPort");
		// Port 0 gets a free port, and closing the socket leaves nothing listening there, so the
		// next request cannot connect.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		c.get().findViewById(R.id.previousloadmore).performClick();
		AppTestSupport.waitUntil(() -> c.get().getString(R.string.toast_msg_for_exception).equals(ShadowToast.getTextOfLatestToast()));
		// Restored only after the failure toast, so the retry below reaches the service.
		System.setProperty("http.proxyPort", port);
		assertEquals(3, rows(c.get()));
		assertEquals(View.VISIBLE, c.get().findViewById(R.id.previousloadmore).getVisibility());

		c.get().findViewById(R.id.previousloadmore).performClick();
		AppTestSupport.waitUntil(() -> rows(c.get()) == 15);
		assertEquals("AA01", firstId(c.get()));
		c.get().findViewById(R.id.loadmore).performClick();
		AppTestSupport.waitUntil(() -> rows(c.get()) == 3);
		c.recreate();
		assertEquals(3, rows(c.get()));
		// Rebuilt while on page 2, the screen still shows page 2 and not page 1.
		assertEquals("AA16", firstId(c.get()));
	}

	@Test
	public void locationsRowsCallOpenTheSiteAddTheContactAndMap() {
		AirPorts airports = open(AirPorts.class, tile(R.id.index_15));
		Intent toList = tapRow(airports, 0);
		assertEquals("Chennai_Airport", toList.getStringExtra("server"));
		assertEquals("Locations", toList.getStringExtra("listtitle"));

		AirportList list = open(AirportList.class, toList);
		ListView lv = list.findViewById(android.R.id.list);
		AppTestSupport.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
		View row = lv.getAdapter().getView(0, null, lv);
		String name = "Chennai Airport - Domestic Terminal";

		row.findViewById(R.id.callphone).performClick();
		assertEquals("tel:044-27422546", shadowOf(list).getNextStartedActivity().getDataString());

		row.findViewById(R.id.website).performClick();
		Intent site = shadowOf(list).getNextStartedActivity();
		assertEquals(WebViewForAUrl.class.getName(), site.getComponent().getClassName());
		assertEquals("http://www.chennaiairport.example", site.getStringExtra("url"));
		assertEquals(name, site.getStringExtra("heading"));

		// The provider is registered under "contacts" only now, just before the button that writes
		// to it.
		Robolectric.setupContentProvider(Contacts.class, "contacts");
		row.findViewById(R.id.contact).performClick();
		// Three inserts in order: the person, then a phone under the returned id 7, then a contact
		// method whose data is the city.
		assertEquals(List.of("content://contacts/people {name=" + name + ", starred=0}",
				"content://contacts/people/7/phones {number=044-27422546, type=2}",
				"content://contacts/people/7/contact_methods {data=Chennai, kind=2, type=1}"), Contacts.inserts);

		row.findViewById(R.id.map).performClick();
		TwoColorMarkerMapForList map = open(TwoColorMarkerMapForList.class, shadowOf(list).getNextStartedActivity());
		Intent geo = shadowOf(map).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, geo.getAction());
		// The map screen also hands off. It starts a geo URI with the row's coordinates and the
		// row's name in parentheses as the label, then finishes.
		assertEquals("geo:12.9941,80.1709?q=12.9941,80.1709(" + name + ")", geo.getDataString());
		assertTrue(map.isFinishing());
	}
}

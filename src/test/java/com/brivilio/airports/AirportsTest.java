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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AirportsTest {

	/** A device's contacts provider, reduced to recording the inserts. */
	public static class Contacts extends ContentProvider {
		static final List<String> inserts = new ArrayList<>();

		public Uri insert(Uri uri, ContentValues values) {
			TreeMap<String, Object> fields = new TreeMap<>();
			for (Map.Entry<String, Object> e : values.valueSet())
				fields.put(e.getKey(), e.getValue());
			inserts.add(uri + " " + fields);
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
		AppTestSupport.useCityService();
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

		Robolectric.setupContentProvider(Contacts.class, "contacts");
		row.findViewById(R.id.contact).performClick();
		assertEquals(List.of("content://contacts/people {name=" + name + ", starred=0}",
				"content://contacts/people/7/phones {number=044-27422546, type=2}",
				"content://contacts/people/7/contact_methods {data=Chennai, kind=2, type=1}"), Contacts.inserts);

		row.findViewById(R.id.map).performClick();
		TwoColorMarkerMapForList map = open(TwoColorMarkerMapForList.class, shadowOf(list).getNextStartedActivity());
		Intent geo = shadowOf(map).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, geo.getAction());
		assertEquals("geo:12.9941,80.1709?q=12.9941,80.1709(" + name + ")", geo.getDataString());
		assertTrue(map.isFinishing());
	}
}

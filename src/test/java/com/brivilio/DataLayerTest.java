/*
 * Tests DatabaseHelper's trip and search queries and the pairing of the Utils column and title
 * tables. It also tests two XML readers against the featured.xml test resource.
 */
package com.brivilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

	private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

	/**
	 * Only the name, id, trip and table change between inserts; the address and contact fields are
	 * fixed. The tests treat a positive result as a successful insert.
	 */
	private long add(String name, String id, int trip, String table) {
		return db.insertIntoTripPlacesTable(name, "1, Beach Road", "13.05", "80.28", id, trip, table, "11",
				"Chennai", "TN", "600004", "044-24981234");
	}

	@Test
	public void moreInfoTitlesPairWithTheirColumns() {
		HashMap<String, String[]> columns = Utils.getColName(), titles = Utils.getTitleName();
		// Only categories present in both maps are compared, and each title must match one column.
		for (String category : titles.keySet())
			if (columns.containsKey(category))
				assertEquals(category, columns.get(category).length, titles.get(category).length);
		assertEquals("Nearest Train", titles.get(Utils.ATTRACTION)[2]);
	}

	@Test
	public void tripPlaceIsInsertedOnceAndThenFound() throws Exception {
		db.createDataBase();
		db.openDataBase();
		// checkTrip matches id, trip and table together. After one insert, trip "2" or table ART
		// still gives false.
		assertFalse(db.checkTrip("C01", "1", Utils.COFFEE));
		assertTrue(add("Sea Breeze Cafe", "C01", 1, Utils.COFFEE) > 0);
		assertTrue(db.checkTrip("C01", "1", Utils.COFFEE));
		assertFalse(db.checkTrip("C01", "2", Utils.COFFEE));
		assertFalse(db.checkTrip("C01", "1", Utils.ART));
		db.close();
	}

	@Test
	public void searchGroupsMatchesByTable() {
		add("Sea Breeze Cafe", "C01", 1, Utils.COFFEE);
		add("Sea Breeze Cafe", "C01", 2, Utils.COFFEE);
		add("Brew Corner", "C02", 1, Utils.COFFEE);
		add("Seashell Gallery", "A01", 1, Utils.ART);
		// "sea" matches "Sea Breeze Cafe" and "Seashell Gallery" but not "Brew Corner", regardless
		// of case. Results come as one list per table, with ART before COFFEE. The cafe saved
		// under two trips appears once.
		ArrayList<ArrayList<HashMap<String, String>>> groups = db.getSearchDetail2("sea");
		assertEquals(2, groups.size());
		assertEquals(1, groups.get(0).size());
		HashMap<String, String> art = groups.get(0).get(0);
		assertEquals(Utils.ART, art.get("table"));
		assertEquals("Seashell Gallery", art.get("name"));
		assertEquals("A01", art.get("pkid"));
		assertEquals("1, Beach Road", art.get("add"));
		assertEquals(1, groups.get(1).size());
		assertEquals("Sea Breeze Cafe", groups.get(1).get(0).get("name"));
		assertTrue(db.getSearchDetail2("nothing").isEmpty());
	}

	@Test
	public void featuredFeedKeepsOffersAndLoadsAfterAFailedLoad() {
		String url = getClass().getResource("/featured.xml").toString();
		LoadFeaturedList loader = new LoadFeaturedList(url);
		ArrayList<HashMap<String, String>> rows = loader.okClickedForFeaturedTrue();
		assertEquals(3, rows.size());
		assertEquals("Sea Breeze Cafe", rows.get(0).get("name"));
		// Several offers are joined with a newline. A place with no offer gives null.
		assertEquals("10% off\nFree coffee", rows.get(0).get("offer"));
		assertNull(rows.get(1).get("offer"));
		LoadFeaturedList failed = new LoadFeaturedList("file:/no/such/feed.xml");
		// A failed load sets only that loader's error flag. isCitySearchLoaded is static and
		// shared by all loaders, and the working loader clears its own flag.
		failed.startLoading();
		assertTrue(failed.errorWhileLodingCS);
		loader.startLoading();
		assertTrue(LoadFeaturedList.isCitySearchLoaded);
		assertFalse(loader.errorWhileLodingCS);
		assertEquals(3, loader.citysearchlist.size());
	}

	@Test
	public void splashListIdsReadsAdsAndGivesNothingForABadFeed() {
		SplashActivity splash = new SplashActivity();
		ArrayList<HashMap<String, String>> rows = splash.getListId(getClass().getResource("/featured.xml").toString());
		assertEquals(3, rows.size());
		assertEquals("2", rows.get(1).get("listingId"));
		assertEquals("80.25", rows.get(1).get("longitude"));
		// A missing feed gives an empty list rather than an exception.
		assertTrue(splash.getListId("file:/no/such/feed.xml").isEmpty());
	}
}

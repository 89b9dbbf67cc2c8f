/*
 * Opens landing screens from Index tiles and checks where their rows and tiles lead. It also
 * checks Map's hand-off to a map app and the case with no map app. The static helpers tile, open
 * and tapRow are also used by AirportsTest.
 */
package com.brivilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.banks.Banks;
import com.brivilio.generaldbcalls.PortAndLandListView;
import com.brivilio.generalwebviews.WebViewForAUrl;
import com.brivilio.map.Map;
import com.brivilio.news.News;
import com.brivilio.tourism.TourismLandingPage;
import com.brivilio.transit.TransitLandingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LandingScreensTest {

	/** Taps the Index tile and returns the intent it starts. */
	public static Intent tile(int id) {
		// A new Index for each call, so the tap's intent is the only start on the queue.
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		index.findViewById(id).performClick();
		return shadowOf(index).getNextStartedActivity();
	}

	public static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// Fails first if the intent names a different screen than the one about to be built.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps row `position` of the list screen and returns the intent it starts. */
	public static Intent tapRow(Activity a, int position) {
		ListView list = a.findViewById(android.R.id.list);
		// performItemClick calls the list's item listener with a null view and the position as the
		// id. That is enough for open(position) in News.
		list.performItemClick(null, position, position);
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void newsListsTheSitesAndOpensOneUnderItsName() {
		// index_39 is News. Row 4 is the fifth site, "The Hindu", matched to HINDUURL by position.
		News news = open(News.class, tile(R.id.index_39));
		Intent page = tapRow(news, 4);
		assertEquals(WebViewForAUrl.class.getName(), page.getComponent().getClassName());
		// These literal keys only match if Utils.WEBVIEW_URL and WEBVIEW_TITLE hold "url" and
		// "heading".
		assertEquals(Utils.HINDUURL, page.getStringExtra("url"));
		assertEquals("The Hindu", page.getStringExtra("heading"));
	}

	@Test
	public void transitListsTheMapsAndOpensOne() {
		TransitLandingPage transit = open(TransitLandingPage.class, tile(R.id.index_9));
		// Row 3 is the fourth map, matched to MAJOR_AIRPORT.
		assertEquals(Utils.MAJOR_AIRPORT, tapRow(transit, 3).getStringExtra("url"));
	}

	@Test
	public void tourismTilesOpenPagesAndAttractions() {
		TourismLandingPage t = open(TourismLandingPage.class, tile(R.id.index_3));
		// The background's source resource shows that TOURISM_ICONS[0] is the Hello Chennai
		// picture.
		assertEquals(R.drawable.tourism_hellochennai, shadowOf(t.findViewById(R.id.six_one).getBackground()).getCreatedFromResId());
		assertEquals(View.GONE, t.findViewById(R.id.six_four).getVisibility());
		// Each click's start is read before the next click, so every check sees exactly one new
		// intent.
		t.findViewById(R.id.six_one).performClick();
		assertEquals(Utils.HELLO_CHENNAI, shadowOf(t).getNextStartedActivity().getStringExtra("url"));
		t.findViewById(R.id.six_three).performClick();
		assertEquals(Utils.ITENERY, shadowOf(t).getNextStartedActivity().getStringExtra("url"));
		t.findViewById(R.id.six_two).performClick();
		Intent list = shadowOf(t).getNextStartedActivity();
		assertEquals(PortAndLandListView.class.getName(), list.getComponent().getClassName());
		assertEquals(Utils.ATTRACTION, list.getStringExtra("server"));
	}

	@Test
	public void weatherTileShowsThePageUnderItsHeading() {
		WebViewForAUrl web = open(WebViewForAUrl.class, tile(R.id.index_19));
		assertEquals("Weather", ((TextView) web.findViewById(R.id.listheader)).getText().toString());
		assertEquals(Utils.WEATHERURL, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
		web.findViewById(R.id.home).performClick();
		Intent home = shadowOf(web).getNextStartedActivity();
		assertEquals(Index.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void mapsTileHandsTheStoredLocationToTheMapApp() {
		// The stored strings go into the geo URI unchanged, once as the centre and once as the
		// query.
		RuntimeEnvironment.getApplication().getSharedPreferences("twitprefss", 0).edit()
				.putString("lat", "13.05").putString("long", "80.25").commit();
		Map map = open(Map.class, tile(R.id.index_10));
		Intent geo = shadowOf(map).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, geo.getAction());
		assertEquals("geo:13.05,80.25?q=13.05,80.25", geo.getDataString());
		// Map only hands off, finishing itself after starting the map app.
		assertTrue(map.isFinishing());
	}

	@Test
	public void mapsWithoutAMapAppSaysSoAndCloses() {
		// checkActivities(true) makes startActivity throw when nothing resolves the intent, as on
		// a device with no map app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Map map = Robolectric.buildActivity(Map.class).setup().get();
		assertEquals("No map application found", ShadowToast.getTextOfLatestToast());
		assertTrue(map.isFinishing());
	}

	@Test
	public void banksTilesShowTheirPicturesAndOpenTheirLists() {
		// Built directly, without going through an Index tile.
		Banks banks = Robolectric.buildActivity(Banks.class).setup().get();
		assertEquals(R.drawable.atms, shadowOf(banks.findViewById(R.id.six_three).getBackground()).getCreatedFromResId());
		banks.findViewById(R.id.six_three).performClick();
		Intent list = shadowOf(banks).getNextStartedActivity();
		assertEquals(PortAndLandListView.class.getName(), list.getComponent().getClassName());
		assertEquals(Utils.ATM, list.getStringExtra("server"));
	}

	@Test
	public void citiesButtonsOpenTheStorePages() {
		cities c = open(cities.class, tile(R.id.index_1));
		int[] buttons = { R.id.free_1, R.id.free_2, R.id.free_2_one, R.id.free_3 };
		String[] apps = { Utils.Bangalore_App, Utils.Delhi_App, Utils.hyd_App, Utils.Mumbai_App };
		for (int i = 0; i < buttons.length; i++) {
			c.findViewById(buttons[i]).performClick();
			assertEquals("market://details?id=" + apps[i], shadowOf(c).getNextStartedActivity().getDataString());
		}
	}
}

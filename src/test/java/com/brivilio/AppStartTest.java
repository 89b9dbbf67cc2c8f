/*
 * Covers start-up: the launcher path from SplashActivity to Index, and how SplashActivity and
 * LoctionListenerService store the location in "twitprefss". It also covers a list screen started
 * with nothing before it and the screen each Index tile opens.
 */
package com.brivilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.brivilio.generaldbcalls.PortAndLandListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/**
	 * The Robolectric application. It and its preferences are set up fresh for each test, so
	 * stored locations don't carry over between tests.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	private SharedPreferences prefs() {
		return app.getSharedPreferences("twitprefss", Context.MODE_PRIVATE);
	}

	/**
	 * Builds a fix with a current timestamp, as a real provider would give one.
	 */
	private static Location fix(String provider, double lat, double lon) {
		Location location = new Location(provider);
		location.setLatitude(lat);
		location.setLongitude(lon);
		location.setTime(System.currentTimeMillis());
		return location;
	}

	@Test
	public void launcherStartReachesIndexWithMyConstant() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.brivilio");
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Index.class.getName(), next.getComponent().getClassName());
		Index index = Robolectric.buildActivity(Index.class, next).setup().get();
		// Confirms the manifest's application class is in use, since screens such as AddTripPlaces
		// cast the application context to MyConstant.
		assertTrue(index.getApplication() instanceof MyConstant);
	}

	@Test
	public void splashStoresLastKnownFix() {
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// The simulated fix becomes the manager's last known GPS location before the splash screen
		// is built.
		shadowOf(lm).simulateLocation(fix(LocationManager.GPS_PROVIDER, 13.05, 80.21));
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The location is stored as text, so 13.05 becomes "13.05".
		assertEquals("13.05", prefs().getString("lat", null));
		assertEquals("80.21", prefs().getString("long", null));
		// When a fix is already known, no listener service is started.
		assertEquals(null, shadowOf(splash).getNextStartedService());
	}

	@Test
	public void splashWithoutFixStoresDefaultAndStartsListener() {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// With no fix, the Utils defaults are written and LoctionListenerService is started to
		// wait for a fix.
		assertEquals(Utils.default_lat, prefs().getString("lat", null));
		assertEquals(Utils.default_lag, prefs().getString("long", null));
		assertEquals(LoctionListenerService.class.getName(),
				shadowOf(splash).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void listenerServiceStoresFirstFixAndStops() {
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// Enabled before the service is created, so the provider is on when the service asks for
		// updates.
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		ServiceController<LoctionListenerService> controller = Robolectric.buildService(LoctionListenerService.class).create();
		shadowOf(lm).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 13.01, 80.25));
		// Idling the main looper delivers the simulated fix to the service's listener.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("13.01", prefs().getString("lat", null));
		assertEquals("80.25", prefs().getString("long", null));
		assertTrue(shadowOf(controller.get()).isStoppedBySelf());
	}

	/** As when Android brings back a list screen first, after it had ended the app's process. */
	@Test
	public void listScreenStartedFirstLoadsOnAndroid7AndLater() throws Exception {
		// The list loads over HTTP, so the proxy must point at the city service first.
		AppTestSupport.useCityService();
		// Raising targetSdkVersion to N makes the app run as one built for Android 7, which is the
		// case the test name covers.
		app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// Started directly with only "server", as if no earlier screen had run. It must still fill
		// with the service's 15 hotels.
		Intent hotels = new Intent(app, PortAndLandListView.class).putExtra("server", "Chennai_Hotels");
		PortAndLandListView list = Robolectric.buildActivity(PortAndLandListView.class, hotels).setup().get();
		// The load happens in the background, so the test waits for an adapter before counting
		// rows.
		AppTestSupport.waitUntil(() -> list.getListView().getAdapter() != null);
		assertEquals(15, list.getListView().getAdapter().getCount());
	}

	@Test
	public void eachIndexTileOpensItsScreen() {
		String[] expected = { "cities", "mystuff.MyStuff", "tourism.TourismLandingPage", "dining.Dining",
				"generaldbcalls.PortAndLandListView", "generaldbcalls.PortAndLandListView",
				"generaldbcalls.PortAndLandListView", "Common_landingpage", "transit.TransitLandingPage",
				"map.Map", "beauty.Beauty", "generalwebviews.WebViewForAUrl", "movies.MovieList",
				"generaldbcalls.PortAndLandListView", "airports.AirPorts", "Common_landingpage",
				"Common_landingpage", "generaldbcalls.PortAndLandListView", "generalwebviews.WebViewForAUrl" };
		String[] rest = { "generaldbcalls.PortAndLandListView", "generaldbcalls.PortAndLandListView",
				"generaldbcalls.PortAndLandListView", "generaldbcalls.PortAndLandListView",
				"generaldbcalls.PortAndLandListView", "generaldbcalls.PortAndLandListView",
				"generaldbcalls.PortAndLandListView", "generaldbcalls.PortAndLandListView",
				"generaldbcalls.PortAndLandListView", "Common_landingpage",
				"generaldbcalls.PortAndLandListView", "generaldbcalls.PortAndLandListView", "deals.DealsList",
				"generaldbcalls.PortAndLandListView", "generaldbcalls.PortAndLandListView",
				"generaldbcalls.PortAndLandListView", "generaldbcalls.PortAndLandListView",
				"generalwebviews.WebViewForAUrl", "generalwebviews.WebViewForAUrl", "news.News",
				"SearchByName", "settings.NewLocationSetting" };
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		// Tiles 1 to 39 are index_1 to index_39, and 40 and 41 are the two buttons. expected
		// covers tiles 1 to 19, and tile n above that uses rest[n-20]. For example, tile 39 gives
		// rest[19], "news.News", and tile 41 gives rest[21], "settings.NewLocationSetting".
		for (int tile = 1; tile <= 41; tile++) {
			String name = tile == 40 ? "sc_button" : tile == 41 ? "loc_button" : "index_" + tile;
			int id = index.getResources().getIdentifier(name, "id", "com.brivilio");
			// The same Index takes every click. getNextStartedActivity removes each start from the
			// queue, so each tile's check sees only its own start.
			index.findViewById(id).performClick();
			String screen = tile <= expected.length ? expected[tile - 1] : rest[tile - expected.length - 1];
			assertEquals(name, "com.brivilio." + screen,
					shadowOf(index).getNextStartedActivity().getComponent().getClassName());
		}
	}
}

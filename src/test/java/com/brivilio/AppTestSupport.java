/*
 * Gives the tests one city service for the whole JVM and a polling wait. The wait keeps driving
 * the main looper while the app's background loads finish.
 */
package com.brivilio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import cityservice.CityService;

/**
 * What the tests share: the city service stand-in, reached as the device's HTTP proxy, and a wait
 * for the app's background loads.
 */
public final class AppTestSupport {

	private static CityService service;

	private AppTestSupport() {
	}

	/** Starts the city service stand-in once and points the JVM's HTTP proxy setting at it. */
	public static synchronized void useCityService() throws IOException {
		// Started once per JVM and never stopped here. Later calls only point the proxy back at
		// it, which matters after a test has moved the port elsewhere.
		if (service == null) {
			service = CityService.start(CityService.defaultData());
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(service.port()));
	}

	/** Runs the main looper until the condition holds, failing after ten seconds. */
	public static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Idling comes first so that results already posted are delivered before each check.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for the app");
			}
			try {
				// The short sleep lets the loading threads make progress between idles.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}

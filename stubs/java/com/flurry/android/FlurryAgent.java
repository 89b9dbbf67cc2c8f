/*
 * Stand-in for the Flurry analytics SDK's FlurryAgent, which no registry serves with the calls this
 * app makes. It sends nothing anywhere: sessions and events are only written to the log.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {

	private FlurryAgent() {
	}

	/**
	 * Only logs; the real SDK sends session data to Flurry.
	 */
	public static void onStartSession(Context context, String apiKey) {
		Log.v("FlurryAgent", "session started for " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.v("FlurryAgent", "session ended");
	}

	public static void onEvent(String eventId) {
		Log.v("FlurryAgent", "event " + eventId);
	}
}

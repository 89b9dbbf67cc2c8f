/*
 * Gets News's row-to-page behaviour with a "Transit" title and four map pages, each matched by
 * position to its name.
 */
package com.brivilio.transit;

import com.brivilio.Utils;
import com.brivilio.news.News;

/**
 * Lists the transit maps. A tap opens the map in WebViewForAUrl under its name.
 */
public class TransitLandingPage extends News {

	public TransitLandingPage() {
		super("Transit", new String[] { "Rail Map", "Road Map", "City Map", "Major Airports" },
				new String[] { Utils.RAIL_MAP, Utils.ROAD_MAP, Utils.CITY_MAP, Utils.MAJOR_AIRPORT });
	}
}

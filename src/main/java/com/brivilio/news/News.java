/*
 * Keeps two parallel arrays, names and urls, and hands the names and title to TitledListActivity
 * for display. open(position) turns a tapped row into a WebViewForAUrl intent carrying that row's
 * url, with its name as the heading. TransitLandingPage reuses it through the protected
 * constructor.
 */
package com.brivilio.news;

import android.content.Intent;

import com.brivilio.TitledListActivity;
import com.brivilio.Utils;
import com.brivilio.generalwebviews.WebViewForAUrl;

/**
 * Lists the news sites. A tap opens the site in WebViewForAUrl under its name.
 */
public class News extends TitledListActivity {

	// names and urls are parallel and indexed by row position.
	private final String[] names;
	private final String[] urls;

	public News() {
		this("News", new String[] { "NDTV", "IBN Live", "Times of India", "OneIndia", "The Hindu" },
				new String[] { Utils.NDTVURL, Utils.IBNLIVEURL, Utils.TOIURL, Utils.ONEINDIAURL, Utils.HINDUURL });
	}

	/**
	 * A list of named pages under title, each opened in WebViewForAUrl under its name.
	 */
	protected News(String title, String[] names, String[] urls) {
		super(title, names);
		this.names = names;
		this.urls = urls;
	}

	@Override
	protected Intent open(int position) {
		// position must be below the length of both arrays, or the array read throws.
		Intent i = new Intent(this, WebViewForAUrl.class);
		i.putExtra(Utils.WEBVIEW_URL, urls[position]);
		i.putExtra(Utils.WEBVIEW_TITLE, names[position]);
		return i;
	}
}

package com.brivilio.news;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;
import com.brivilio.generalwebviews.WebViewForAUrl;

/**
 * Lists the news sites. A tap opens the site in WebViewForAUrl under its name.
 */
public class News extends ListActivity {

	private final String title;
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
		this.title = title;
		this.names = names;
		this.urls = urls;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commonlandingpage);
		((TextView) findViewById(R.id.listheader)).setText(title);

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(News.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		getListView().setAdapter(new ArrayAdapter<String>(this, R.layout.single_element_rowfor_list, R.id.tone, names));
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(News.this, WebViewForAUrl.class);
				i.putExtra(Utils.WEBVIEW_URL, urls[position]);
				i.putExtra(Utils.WEBVIEW_TITLE, names[position]);
				startActivity(i);
			}
		});
	}
}

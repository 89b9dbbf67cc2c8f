/*
 * Page screen: onCreate puts the WEBVIEW_TITLE extra in the header, wires the home button back to
 * Index, and loads the WEBVIEW_URL extra into the WebView.
 */
package com.brivilio.generalwebviews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;

/**
 * Shows the page at the "url" extra under the "heading" extra.
 */
public class WebViewForAUrl extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webviewforaurl);
		((TextView) findViewById(R.id.listheader)).setText(getIntent().getStringExtra(Utils.WEBVIEW_TITLE));

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(WebViewForAUrl.this, Index.class);
				// CLEAR_TOP returns to the Index already on the stack and drops the screens above
				// it; finish also closes this one.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		WebView webView = (WebView) findViewById(R.id.webview);
		// The news sites and the document viewer need scripts, and links stay in this view.
		webView.getSettings().setJavaScriptEnabled(true);
		// With no WebViewClient set, WebView would hand link taps to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra(Utils.WEBVIEW_URL));
	}
}

/*
 * Lets callers that hold a URL run the JSON list parser: json_Parserlistview turns the URL back
 * into a string and calls startParsingString, appending to the list given to the constructor.
 */
package com.brivilio.generalParser;

import android.content.Context;

import org.json.JSONException;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The JSON list parser for callers that hold a URL.
 */
public class CommonParserforjson extends JsonParserForServiceCalls {

	public CommonParserforjson(String[] tags, String itemTag, String contentTag,
			ArrayList<HashMap<String, String>> list) {
		super(tags, itemTag, contentTag, list);
	}

	public void json_Parserlistview(Context context, URL url) throws IOException, JSONException {
		startParsingString(url.toString());
	}
}

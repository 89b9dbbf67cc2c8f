/*
 * Downloads a service answer and turns each record into a row: startParsingString re-encodes the
 * address, reads the body, walks the itemTag array and copies the listed fields out of each
 * record's contentTag object. Rows go into the caller's list, which ServiceListActivity passes as
 * its resultlist.
 */
package com.brivilio.generalParser;

import com.brivilio.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads a service answer of the form {itemTag: [{contentTag: {field: value, ...}}, ...]} and
 * appends one row per record to the list it was given, holding the fields named in tags.
 */
public class JsonParserForServiceCalls {

	private final String[] tags;
	private final String itemTag;
	private final String contentTag;
	private final ArrayList<HashMap<String, String>> list;

	public JsonParserForServiceCalls(String[] tags, String itemTag, String contentTag,
			ArrayList<HashMap<String, String>> list) {
		this.tags = tags;
		this.itemTag = itemTag;
		this.contentTag = contentTag;
		this.list = list;
	}

	public void startParsingString(String url) throws IOException, JSONException {
		URL u = new URL(url);
		try {
			// Callers put values such as "North Indian" into the address as they are; the URI
			// constructor encodes them, as Android's own HTTP stack does.
			u = new URI(u.getProtocol(), u.getAuthority(), u.getPath(), u.getQuery(), null).toURL();
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		// A missing itemTag array or contentTag object throws JSONException and ends the parse;
		// rows already appended stay in the list.
		JSONArray items = new JSONObject(Utils.convertStreamToString(u.openStream()))
				.getJSONArray(itemTag);
		for (int i = 0; i < items.length(); i++) {
			JSONObject content = items.getJSONObject(i).getJSONObject(contentTag);
			HashMap<String, String> row = new HashMap<String, String>();
			for (String tag : tags) {
				if (content.has(tag)) {
					// A field absent from the record is left out of the row, and numbers come back
					// as text.
					row.put(tag, content.getString(tag));
				}
			}
			list.add(row);
		}
	}

	public ArrayList<HashMap<String, String>> getParseResult() {
		return list;
	}
}

/*
 * XML feed reader: createFeed downloads and parses the whole document with DOM, then for every
 * element named node copies the text of its direct children named in tags and lets addSubNodes
 * extend the row. Rows pile up in one list, so a second createFeed appends to the first, and
 * getParseResult returns that same list.
 */
package com.brivilio.generalParser;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads an XML feed: one row per node element, holding the text of its child elements named in
 * tags.
 */
public class CommonParser {

	private final String[] tags;
	private final String node;
	private final ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

	public CommonParser(String[] tags, String node) {
		this.tags = tags;
		this.node = node;
	}

	public void createFeed(String url) throws Exception {
		InputStream in = new URL(url).openStream();
		NodeList nodes;
		try {
			nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName(node);
		} finally {
			in.close();
		}
		for (int i = 0; i < nodes.getLength(); i++) {
			Element element = (Element) nodes.item(i);
			HashMap<String, String> row = new HashMap<String, String>();
			for (String tag : tags) {
				ArrayList<Element> children = children(element, tag);
				// Only the first matching child counts, and an absent tag is left out of the row
				// rather than stored empty.
				if (!children.isEmpty()) {
					row.put(tag, children.get(0).getTextContent().trim());
				}
			}
			addSubNodes(element, row);
			list.add(row);
		}
	}

	/**
	 * Lets a feed with nested elements add them to the row; plain feeds have none.
	 */
	protected void addSubNodes(Element element, HashMap<String, String> row) {
	}

	/**
	 * Looks at direct children only, unlike getElementsByTagName, so in
	 * <item><offer><name/></offer></item> the item gets no "name".
	 */
	static ArrayList<Element> children(Element parent, String name) {
		ArrayList<Element> found = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals(name)) {
				found.add((Element) n);
			}
		}
		return found;
	}

	public ArrayList<HashMap<String, String>> getParseResult() {
		return list;
	}
}

/*
 * XML reader for feeds with nested lists: after the plain tags, addSubNodes looks in each direct
 * child named subNode and, for each sub tag, joins the texts of its matching children.
 */
package com.brivilio.generalParser;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * As CommonParser, and each row also holds what its subNode element carries under subTags; several
 * elements of one sub tag (offers/offer, offer, ...) are joined with new lines.
 */
public class CommonParserWithSubNodesToParseForSortEqualsOffers extends CommonParser {

	private final String[] subTags;
	private final String subNode;

	public CommonParserWithSubNodesToParseForSortEqualsOffers(String[] tags, String node,
			String[] subTags, String subNode) {
		super(tags, node);
		this.subTags = subTags;
		this.subNode = subNode;
	}

	@Override
	protected void addSubNodes(Element element, HashMap<String, String> row) {
		for (Element sub : children(element, subNode)) {
			for (String tag : subTags) {
				StringBuilder text = new StringBuilder();
				for (Element value : children(sub, tag)) {
					if (text.length() > 0) {
						text.append('\n');
					}
					text.append(value.getTextContent().trim());
				}
				// Two <offer> texts "A" and "B" give "A\nB". Finding nothing leaves the key out,
				// and a later subNode with the same tag replaces the earlier text.
				if (text.length() > 0) {
					row.put(tag, text.toString());
				}
			}
		}
	}
}

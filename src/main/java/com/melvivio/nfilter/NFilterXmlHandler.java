package com.melvivio.nfilter;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the key server's XML document: the parsed data is the document's text with all white
 * space removed, i.e. the Base64 server public key that the document carries. A document without
 * text gives "".
 */
public class NFilterXmlHandler extends DefaultHandler {
	private final StringBuilder text = new StringBuilder();

	@Override
	public void startDocument() {
		text.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		for (int i = start; i < start + length; i++) {
			if (!Character.isWhitespace(ch[i])) {
				text.append(ch[i]);
			}
		}
	}

	public String getParsedData() {
		return text.toString();
	}
}

package com.veltavio.otp.otpcard;

import com.veltavio.otp.otpcard.utils.BinaryUtil;

/**
 * One BER-TLV element of a SELECT reply (the FCI), read at a position of the reply. The tag is one
 * byte, or more when its low five bits are all set (BF0C); the length is one byte, or 81 followed
 * by one byte. The FCI templates 6F and A5 hold further tags and are stepped into; every other
 * tag, BF0C with the card data among them, is read as a whole body.
 */
class TagInfo {
	private String tagStr;
	private boolean hasTag;
	private int tagGbn;
	private int len;
	private boolean skipLen;
	private byte[] body;

	static TagInfo getTagInfo(byte[] buf, int pos) {
		TagInfo info = new TagInfo();

		int p = pos;
		if ((buf[p] & 0x1F) == 0x1F) {
			// subsequent tag bytes carry bit 8 while more follow
			do {
				p++;
			} while (p < buf.length - 1 && (buf[p] & 0x80) != 0);
		}
		p++;
		info.tagGbn = p - pos;
		byte[] tag = new byte[info.tagGbn];
		System.arraycopy(buf, pos, tag, 0, tag.length);
		info.tagStr = BinaryUtil.toHexString(tag);
		info.hasTag = info.tagStr.equals("6F") || info.tagStr.equals("A5");

		if (p < buf.length && (buf[p] & 0xFF) == 0x81) {
			info.skipLen = true;
			p++;
		}
		info.len = (p < buf.length) ? (buf[p] & 0xFF) : 0;
		p++;

		int bodyLen = Math.max(0, Math.min(info.len, buf.length - p));
		info.body = new byte[bodyLen];
		if (bodyLen > 0)
			System.arraycopy(buf, p, info.body, 0, bodyLen);
		return info;
	}

	String getTagStr() {
		return tagStr;
	}

	/** true for a template whose body is read as further tags */
	boolean getHasTag() {
		return hasTag;
	}

	/** the number of tag bytes */
	int getTagGbn() {
		return tagGbn;
	}

	int getLen() {
		return len;
	}

	/** true when the length came in the long form 81 LL */
	boolean getSkipLen() {
		return skipLen;
	}

	byte[] getBody() {
		return body;
	}
}

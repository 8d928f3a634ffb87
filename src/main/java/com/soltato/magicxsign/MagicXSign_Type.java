package com.soltato.magicxsign;

import com.soltato.dstoolkit.cmp.CA;

/**
 * The certificate authorities that CertRequestHandler issues and renews with. The checks compare
 * these very objects (==) and accept the ids from XSIGN_CMP_SOLTATO to XSIGN_CMP_YESSIGN.
 * XSIGN_CMP_SOLTATO is the toolkit maker's own CA, reached without a CA id (CertIssue keeps 0).
 */
public final class MagicXSign_Type {
	public static final CA XSIGN_CMP_SOLTATO = new CA(0);
	public static final CA XSIGN_CMP_KTNET = CA.KTNET;
	public static final CA XSIGN_CMP_YESSIGN = CA.YES_SIGN;

	private MagicXSign_Type() {}
}

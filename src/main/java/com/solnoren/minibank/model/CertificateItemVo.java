package com.solnoren.minibank.model;

/**
 * The fields of one certificate as the certificate pages show them. Dates are "yyyy-MM-dd HH:mm:ss"; the policy
 * is the certificate's policies as the toolkit gives them (the OID, then its notice).
 */
public class CertificateItemVo {
	private final String name;
	private final String policy;
	private final String version;
	private final String serial;
	private final String issuerCn;
	private final String issuerDn;
	private final String state;
	private final String validFrom;
	private final String validTo;
	private final String signAlgorithm;

	public CertificateItemVo(String name, String policy, String version, String serial, String issuerCn,
			String issuerDn, String state, String validFrom, String validTo, String signAlgorithm) {
		this.name = name;
		this.policy = policy;
		this.version = version;
		this.serial = serial;
		this.issuerCn = issuerCn;
		this.issuerDn = issuerDn;
		this.state = state;
		this.validFrom = validFrom;
		this.validTo = validTo;
		this.signAlgorithm = signAlgorithm;
	}

	public String getName() {
		return name;
	}

	public String getPolicy() {
		return policy;
	}

	public String getVersion() {
		return version;
	}

	public String getSerial() {
		return serial;
	}

	public String getIssuerCn() {
		return issuerCn;
	}

	public String getIssuerDn() {
		return issuerDn;
	}

	public String getState() {
		return state;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public String getValidTo() {
		return validTo;
	}

	public String getSignAlgorithm() {
		return signAlgorithm;
	}
}

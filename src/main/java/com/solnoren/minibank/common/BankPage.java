package com.solnoren.minibank.common;

import com.solnoren.minibank.base.activity.PCommonActivity;

/**
 * The app's pages: each page id (the constant's name, used by the menu data file assets/menu.json) and the class
 * that shows it, a fragment shown by {@link PCommonActivity} or an activity. A page whose class is not in the
 * build has no class and is reported as not available.
 */
public enum BankPage {

	// transfer
	AssignAcnInq("view.transfer.AssignAcnInq"),
	FaccAcnInq("view.transfer.FaccAcnInq"),
	HistoryInqTrsacc("view.transfer.HistoryInqTrsacc"),
	ShtenTrsaccHistInq("view.transfer.ShtenTrsaccHistInq"),
	TransferProcess2("view.transfer.TransferProcess2"),
	TrsaccHlamProcess1("view.transfer.TrsaccHlamProcess1"),
	CertSign("view.transfer.CertSign"),
	SecurityCardPass("view.transfer.SecurityCardPassActivity"),

	// inquiry
	CnslaTypeMMTDealHisInq("view.inquiry.CnslaTypeMMTDealHisInq"),
	ForCurrMonAccountMMDAIntGet("view.inquiry.ForCurrMonAccountMMDAIntGet"),
	FundPengagCnclFundCncl3("view.inquiry.FundPengagCnclFundCncl3"),
	FundRpurchPengagRgst0("view.inquiry.FundRpurchPengagRgst0"),
	FundRpurchPengagRgst1("view.inquiry.FundRpurchPengagRgst1"),
	FundRpurchPengagRgst2("view.inquiry.FundRpurchPengagRgst2"),
	PaymtTagetLoanIntInqReq3("view.inquiry.PaymtTagetLoanIntInqReq3"),
	SpcfcTstTMnrcv3("view.inquiry.SpcfcTstTMnrcv3"),
	TrnhisInqDfstlNth("view.inquiry.TrnhisInqDfstlNth"),

	// certificates and login
	LogInOut("view.login.CertSignConformFragmentPage"),
	CertificateImport("view.certificateCenter.CertificateImportApproveNumberFragment"),
	CertificateManagerDetail("view.certificateCenter.CertificateManagerDetailFragment"),
	ARSApproval("view.morecerti.ARSApproval"),

	// services
	CommonTwodepthMenu("view.twodepthmenu.CommonTwodepthMenuFragment"),
	GenerateLayout("view.layout.GenerateLayoutFragment"),
	MobileWeb("view.MobileWebActivity"),
	FarmMain("view.FarmMainActivity");

	private static final String BASE_PACKAGE = "com.solnoren.minibank.";

	private final String className;

	BankPage(String className) {
		this.className = BASE_PACKAGE + className;
	}

	/** The page's id. */
	public String getPageId(PCommonActivity activity) {
		return name();
	}

	/** The class that shows the page, or null when it is not in the build. */
	public Class<?> getPageClass() {
		try {
			return Class.forName(className, false, BankPage.class.getClassLoader());
		} catch (ClassNotFoundException | LinkageError e) {
			return null;
		}
	}

	/** The page with this id, or null. */
	public static BankPage find(String pageId) {
		if (pageId == null) {
			return null;
		}
		for (BankPage page : values()) {
			if (page.name().equals(pageId)) {
				return page;
			}
		}
		return null;
	}
}

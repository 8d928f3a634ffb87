package com.solnoren.minibank.util;

import java.io.Serializable;

/**
 * The certificate that a page works on, handed to the next page in its arguments: the certificate's index in the
 * certificate list.
 */
public class DataSet implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int index;

	public DataSet(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	/** The same index, under the name the signing pages use. */
	public int getCertIndex() {
		return index;
	}

	@Override
	public String toString() {
		return "DataSet[index=" + index + "]";
	}
}

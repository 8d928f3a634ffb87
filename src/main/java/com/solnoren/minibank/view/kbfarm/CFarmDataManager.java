package com.solnoren.minibank.view.kbfarm;

import android.os.Bundle;

import com.solnoren.minibank.base.util.NetDataParseUtil;

/**
 * CFarmDataManager - the Farm's data that the pages share, and the request data of its transactions.
 */
public class CFarmDataManager {

    /** The farm list (TR KFK124AD4H): one entry per account, with its farm. Null until it is loaded again. */
    public static CDataKFK124AD4H farmData;

    /** The last reply of the farm apply / rename transaction (TR KFK12ZA841). */
    public static CDataKFK12ZA841 kfk12za841Data;

    public CFarmDataManager() {
    }

    /** The request data of a transaction: the bundle as the host's request encoder makes it (key order). */
    public String buildBundle(Bundle bundle) {
        return NetDataParseUtil.toQueryString(bundle);
    }
}

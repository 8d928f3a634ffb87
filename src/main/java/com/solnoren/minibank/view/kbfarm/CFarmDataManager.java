package com.solnoren.minibank.view.kbfarm;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    /**
     * The request data of a transaction: each entry of the bundle as key=value, in key order, joined by '&',
     * keys and values URL-encoded in UTF-8. A null value is sent empty.
     */
    public String buildBundle(Bundle bundle) {
        List<String> keys = new ArrayList<>(bundle.keySet());
        Collections.sort(keys);
        StringBuilder data = new StringBuilder();
        for (String key : keys) {
            Object value = bundle.get(key);
            if (data.length() > 0) {
                data.append('&');
            }
            data.append(encode(key)).append('=').append(encode(value == null ? "" : String.valueOf(value)));
        }
        return data.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Holds a short record of six String fields and fills five of them from a JSON reply.
 * parseResponse follows the same path as CDataKFK124AN4G: it reads a code from one nested object,
 * and only when that code equals an expected decoded value does it copy trimmed strings from a
 * second top-level object. clear and resetAll give every field one shared decoded value. Parsing
 * does not clear first, so earlier values remain after a failed or partial parse.
 */
package com.solnoren.minibank.view.kbfarm;

import com.solnoren.minibank.base.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class CDataKFK12ZA841 extends CData {

    /**
     * recordKind is changed only by clear(); parseResponse does not read it from the reply.
     */
    public String recordKind;
    public String statusCode;
    public String customerName;
    public String primaryAmount;
    public String subjectName;
    public String referenceNo;

    /**
     * Delegates to clear(), so it resets all six fields, including recordKind.
     */
    public void resetAll() {
        clear();
    }

    @Override
    public boolean parseResponse(JSONObject _resData) {
        boolean bRtn = false;
        int nCnt = 1;

        try {
            String msgCode = "";

            // data 파싱
            if (_resData.has(StringDecoder.decodeBytesTwelve(-1012146172,695817211,-81042392,371274748, new byte[] {} ))) {
                // getJSONObject throws JSONException if the checked value is not an object, and
                // the catch then returns the failure result.
                JSONObject jsonBodyMsg = _resData.getJSONObject(StringDecoder.decodeBytesTwelve(-1012146172,695817211,-81042392,371274748, new byte[] {} ));
                msgCode = jsonBodyMsg.getString(StringDecoder.decodeBytesFour(new byte[] {} ,-1029748498,1722774396,-1610655073));

                // Anything but an exact match of the code skips field copying and leaves every
                // field as it was.
                if ((StringDecoder.decodeBytesTwelve(-301295138,-348357969,-1950883987,440850410, new byte[] {} )).equals(msgCode)) {

                    JSONObject jsonOutput = _resData.getJSONObject(StringDecoder.decodeBytesThree(954714131,985608525, new byte[] {} ));

                    // Fields are copied in this order. A missing key throws at that point, leaving
                    // earlier fields new and later ones old.
                    statusCode = jsonOutput.getString(StringDecoder.decodeBytesSeven(-1618371146,584702821,-1455302509, new byte[] {} )).trim();
                    customerName = jsonOutput.getString(StringDecoder.decodeBytesSix(1126300268,1854695033, new byte[] {} ,793646297)).trim();
                    primaryAmount= jsonOutput.getString(StringDecoder.decodeBytesSeven(-111970455,-246074346,1922630677, new byte[] {} )).trim();
                    subjectName= jsonOutput.getString(StringDecoder.decodeBytesFive(640312976,new byte[] {},-1115809506,-1585010968)).trim();
                    referenceNo= jsonOutput.getString(StringDecoder.decodeBytesFive(-465512619,new byte[] {},831017970,582833716)).trim();

                    // Success is whether the integer parsed from this decoded constant exceeds
                    // zero, not anything in the reply.
                    nCnt = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {-125} ,-990368273,-24305461));
                    bRtn = nCnt > 0;

                } else {

                    // The failure result compares a different decoded integer with one, and all
                    // three failure paths use the same expression.
                    nCnt = Integer.parseInt(StringDecoder.decodeBytesTwo(-229533585,new byte[] {} ,-583270892));
                    bRtn = nCnt > 1;
                }
            } else {
                nCnt = Integer.parseInt(StringDecoder.decodeBytesTwo(-229533585,new byte[] {} ,-583270892));
                return nCnt > 1;
            }
        } catch (JSONException ex) {
            LogUtil.error(StringDecoder.decodeBytesThree(-525881026,-1248964694, new byte[0] ), StringDecoder.decodeBytesTwo(55891856,new byte[] {} ,-592680003));
            ex.printStackTrace();

            nCnt = Integer.parseInt(StringDecoder.decodeBytesTwo(-229533585,new byte[] {} ,-583270892));
            return nCnt > 1;
        }
        return bRtn;
    }

    /**
     * _cnt is ignored; the record holds no arrays to size.
     */
    @Override
    public void allocate(int _cnt) {
        // nothing to allocate
    }

    @Override
    public void clear() {
        // This shared value is also the first argument passed to LogUtil.error in parseResponse.
        recordKind = StringDecoder.decodeBytesThree(-525881026,-1248964694, new byte[0] );
        statusCode = StringDecoder.decodeBytesThree(-525881026,-1248964694, new byte[0] );
        customerName = StringDecoder.decodeBytesThree(-525881026,-1248964694, new byte[0] );
        primaryAmount = StringDecoder.decodeBytesThree(-525881026,-1248964694, new byte[0] );
        subjectName = StringDecoder.decodeBytesThree(-525881026,-1248964694, new byte[0] );
        referenceNo = StringDecoder.decodeBytesThree(-525881026,-1248964694, new byte[0] );
    }
}

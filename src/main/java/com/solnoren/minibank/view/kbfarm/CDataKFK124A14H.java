/*
 * Reads a KFK124A14H JSON response into a result code, a message and four parallel arrays.
 * parseResponse goes past the header only when its code equals a decoded success value. It fills
 * the arrays only when the trimmed body message differs from a decoded constant, and it calls
 * allocate to size them to the list length before the fill loop. clear, reached directly or
 * through reset, sets both strings to a decoded default and sets the arrays to null. parseResponse
 * does not call clear, so values from an earlier call stay on paths that skip assignment.
 */
package com.solnoren.minibank.view.kbfarm;

import com.solnoren.minibank.base.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * CDataKFK124A14H - KFK124A14H 응답 데이터 파싱 클래스
 */
public class CDataKFK124A14H extends CData {

    public String resultCode;

    public String resultMessage;

    /**
     * Parallel arrays: slot i of codes, names, types and statuses holds element i of the body
     * list; allocate sizes them together.
     */
    public String[] codes;

    public String[] names;

    public String[] types;

    public String[] statuses;

    /**
     * Set from the list length only when the list is read; otherwise it keeps what clear or an
     * earlier parse left.
     */
    public int itemCount;

    /**
     * 데이터 필드를 초기화하고 배열을 해제합니다.
     */
    public void reset() {
        clear();
    }

    /**
     * KFK124A14H 응답 데이터를 파싱합니다.
     *
     * @param resData 응답 JSONObject
     * @return boolean 파싱 결과
     */
    @Override
    public boolean parseResponse(JSONObject resData) {
        boolean isResult = false;
        try {
            // A response without the header key changes no field; only the threshold check below
            // sets the result.
            if (resData.has(StringDecoder.decodeThreeKeysBytesSecond(1032388889, new byte[]{}, -1633700920,
                    -309875716))) {
                JSONObject dataHeader = resData.getJSONObject(StringDecoder.decodeThreeKeysBytesSecond(1032388889,
                        new byte[]{}, -1633700920, -309875716));
                String successCode = dataHeader.getString(StringDecoder.decodeFourKeysBytesLast(-1356328960,
                        214480862, 193330334, -692616019, new byte[]{}));
                // The decoded success constant is the receiver, so equals is always called on a
                // non-null string.
                if (StringDecoder.decodeTwoKeysBytesMiddle(1045922002, new byte[]{}, 2093862457).equals(successCode)) {
                    // A missing body or message key throws JSONException, which is caught below
                    // before any array is touched.
                    JSONObject dataBody = resData.getJSONObject(StringDecoder.decodeThreeKeysBytesThird(1337175629,
                            204441013, new byte[]{}, 1245395301));
                    resultMessage = dataBody.getString(StringDecoder.decodeFourKeysBytesThird(339921569, 1104545989,
                            new byte[]{}, -1877593146, 436797159)).trim();
                    // When the message equals this decoded constant, resultCode, itemCount and the
                    // arrays stay as they were, yet the method can still return true through the
                    // check below; the same decoded value is also parsed as the start-index
                    // threshold.
                    if (!StringDecoder.decodeFourKeysBytesFirst(new byte[]{}, -335498697, -1266250370, 275090606,
                            -515163632).equals(resultMessage)) {
                        resultCode = dataBody.getString(StringDecoder.decodeThreeKeysBytesFirst(new byte[]{},
                                -1941581342, -951221548, -1493908733)).trim();
                        JSONArray jsonArray = dataBody.getJSONArray(StringDecoder.decodeThreeKeysBytesLast(398589807,
                                -83660858, -979680095, new byte[]{}));
                        if (jsonArray != null) {
                            itemCount = jsonArray.length();
                            allocate(jsonArray.length());
                            // 시작 인덱스는 디코딩된 값에 따라 0 또는 1
                            int start = Integer.parseInt(StringDecoder.decodeFourKeysBytesFirst(new byte[]{},
                                    -335498697, -1266250370, 275090606, -515163632)) > 1 ? 1 : 0;
                            // Slots match list positions; with start 1, slot 0 stays null in every
                            // array, so a 4-element list fills slots 1 to 3.
                            for (int i = start; i < jsonArray.length(); i++) {
                                try {
                                    // A malformed element is printed and skipped: fields read
                                    // before the failure keep their values and later ones stay
                                    // null for that slot.
                                    JSONObject jo = jsonArray.getJSONObject(i);
                                    codes[i] = jo.getString(StringDecoder.decodeThreeKeysBytesSecond(-23115010,
                                            new byte[]{}, -866909624, -1085514337)).trim();
                                    names[i] = jo.getString(StringDecoder.decodeFourKeysBytesFirst(new byte[]{},
                                            -1548328393, -1904440095, -234139086, -717295106)).trim();
                                    types[i] = jo.getString(StringDecoder.decodeFourKeysBytesThird(258726774,
                                            -963814680, new byte[]{}, 873213662, -1573589051)).trim();
                                    statuses[i] = jo.getString(StringDecoder.decodeThreeKeysBytesLast(-999584586,
                                            525340433, 1312307466, new byte[]{})).trim();
                                } catch (JSONException ee) {
                                    ee.printStackTrace();
                                }
                            }
                        }
                    }

                    // The return value rests on this decoded number alone, not on how many
                    // elements parsed; a non-integer string throws NumberFormatException, which is
                    // not caught here.
                    if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesLast(-1643991475, 1481430013,
                            new byte[]{115})) > 0) {
                        isResult = true;
                    }
                } else {
                    // A header code other than success changes no field; only this threshold can
                    // make the result true.
                    if (Integer.parseInt(StringDecoder.decodeFourKeysBytesFirst(new byte[]{}, -335498697, -1266250370,
                            275090606, -515163632)) > 1) {
                        isResult = true;
                    }
                }
            } else {
                if (Integer.parseInt(StringDecoder.decodeFourKeysBytesFirst(new byte[]{}, -335498697, -1266250370,
                        275090606, -515163632)) > 1) {
                    isResult = true;
                }
            }
        } catch (JSONException e) {
            // Logs with the same decoded tag that clear assigns to resultCode and resultMessage.
            LogUtil.error(StringDecoder.decodeFourKeysBytesLast(701974617, -1058369872, -1035515617, 1448799073,
                    new byte[0]),
                    StringDecoder.decodeTwoKeysBytesMiddle(-462180086, new byte[]{}, 903439699));
            e.printStackTrace();
            if (Integer.parseInt(StringDecoder.decodeFourKeysBytesFirst(new byte[]{}, -335498697, -1266250370,
                    275090606, -515163632)) > 1) {
                isResult = true;
            }
        }
        return isResult;
    }

    /**
     * 파싱된 데이터를 저장할 배열을 할당합니다.
     *
     * @param count 할당할 배열 크기
     */
    @Override
    public void allocate(int count) {
        // Replaces all four arrays with fresh ones of the given length, discarding earlier
        // contents.
        codes = new String[count];
        names = new String[count];
        types = new String[count];
        statuses = new String[count];
    }

    /**
     * 데이터 필드를 초기화하고 배열을 null로 설정합니다.
     */
    @Override
    public void clear() {
        resultCode = StringDecoder.decodeFourKeysBytesLast(701974617, -1058369872, -1035515617, 1448799073,
                new byte[0]);
        resultMessage = StringDecoder.decodeFourKeysBytesLast(701974617, -1058369872, -1035515617, 1448799073,
                new byte[0]);
        // Becomes 1 when the decoded threshold exceeds 1 and 0 otherwise, the same rule as the
        // start index in parseResponse.
        itemCount = (Integer.parseInt(StringDecoder.decodeFourKeysBytesFirst(new byte[]{}, -335498697, -1266250370,
                275090606, -515163632)) > 1) ? 1 : 0;
        codes = null;
        names = null;
        types = null;
        statuses = null;
    }
}

/*
 * Turns a KBM211 JSON response into parallel string arrays, with one slot for each element of the
 * result array inside the body object. parseResponse compares the header code with a decoded
 * success value. On a match it calls allocate to size every array and then fills them in a single
 * pass. clear, which reset also reaches, sets the arrays to null and resets the counters.
 * parseResponse never calls clear itself, so a reused instance keeps the fields of an earlier
 * response on any path that skips assignment, unless the caller calls reset first.
 */
package com.solnoren.minibank.view.kbfarm;

import com.solnoren.minibank.base.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * CDataKBM211 - KBM211 응답 데이터 파싱 클래스
 */
public class CDataKBM211 extends CData {

    /**
     * resultCount: 결과 배열의 항목 수 (문자열)
     */
    public String resultCount;

    /**
     * totalCount: resultCount와 같은 값
     */
    public String totalCount;

    /**
     * itemCount: 결과 배열의 항목 수
     */
    public int itemCount;

    /**
     * Parallel arrays: slot i of codes, names, types, statuses and dates comes from result element
     * i; allocate sizes all of them together and clear sets them to null.
     */
    public String[] codes;

    public String[] names;

    public String[] types;

    public String[] statuses;

    public String[] dates;

    /**
     * 데이터 필드를 초기화하고 배열을 해제합니다.
     */
    public void reset() {
        clear();
    }

    /**
     * KBM211 응답 데이터를 파싱합니다.
     *
     * @param resData 응답 JSONObject
     * @return boolean 파싱 결과
     */
    @Override
    public boolean parseResponse(JSONObject resData) {
        // Stays false unless one of the decoded-number checks below passes, so the return value
        // does not depend on how many elements parsed.
        boolean isResult = false;
        try {
            // Without the header key, no field is touched and only the threshold check below
            // decides the result.
            if (resData.has(StringDecoder.decodeThreeKeysBytesThird(926300109, 2127996953, new byte[]{}, 1361754268))) {
                JSONObject dataHeader = resData.getJSONObject(StringDecoder.decodeThreeKeysBytesThird(926300109,
                        2127996953, new byte[]{}, 1361754268));
                String successCode = dataHeader.getString(StringDecoder.decodeTwoKeysBytesLast(1744487106, 697706600,
                        new byte[]{}));
                // The decoded constant is the receiver of equals, so the comparison is always made
                // on a non-null string.
                if (StringDecoder.decodeTwoKeysBytesLast(-586776154, 721102539, new byte[]{}).equals(successCode)) {
                    // A missing body object or array key throws JSONException here, which jumps to
                    // the catch block before any array is allocated.
                    JSONArray resultArray = resData.getJSONObject(StringDecoder.decodeFourKeysBytesSecond(835980223,
                            new byte[]{}, -755913931, 1974630993, -1929837696))
                            .getJSONArray(StringDecoder.decodeThreeKeysBytesThird(34791338, -1788643021,
                            new byte[]{}, 712116149));
                    // All three counts come from the same length; for example, a 3-element array
                    // gives resultCount "3", itemCount 3 and totalCount "3".
                    resultCount = String.valueOf(resultArray.length());
                    itemCount = resultArray.length();
                    totalCount = resultCount;

                    if (resultArray != null) {
                        allocate(resultArray.length());
                        // 시작 인덱스는 디코딩된 값에 따라 0 또는 1
                        int start = Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(513610028, new byte[]{},
                                1927306967, -874598439)) > 1 ? 1 : 0;
                        // Slots line up with array positions; when start is 1, slot 0 stays null
                        // in every array, so 4 elements fill slots 1 to 3.
                        for (int i = start; i < resultArray.length(); i++) {
                            try {
                                // A malformed element loses only its own slot: fields read before
                                // the failure keep their values, the later ones stay null, and the
                                // loop goes on.
                                JSONObject jo = resultArray.getJSONObject(i);
                                codes[i] = jo.getString(StringDecoder.decodeThreeKeysBytesThird(108655340, 70110594,
                                        new byte[]{}, -690559363)).trim();
                                names[i] = jo.getString(StringDecoder.decodeFourKeysBytesFirst(new byte[]{},
                                        -539240566, 446453481, 2068728039, 2033676390)).trim();
                                types[i] = jo.getString(StringDecoder.decodeThreeKeysBytesFirst(new byte[]{},
                                        -778470904, 2114761309, -1417673351)).trim();
                                statuses[i] = jo.getString(StringDecoder.decodeFourKeysBytesThird(-1523439055,
                                        -233982044, new byte[]{}, 1380473789, -1346042505)).trim();
                                dates[i] = jo.getString(StringDecoder.decodeThreeKeysBytesFirst(new byte[]{},
                                        -1923230013, -936727292, 2026076686)).trim();
                            } catch (JSONException ee) {
                                ee.printStackTrace();
                            }
                        }
                    }
                    // Success here rests on this decoded number alone; a non-integer string throws
                    // NumberFormatException, which the JSONException handler does not catch.
                    if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-1305190644, 69089382, -1917007039,
                            new byte[]{-2})) > 0) {
                        isResult = true;
                    }
                } else {
                    if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(513610028, new byte[]{}, 1927306967,
                            -874598439)) > 1) {
                        isResult = true;
                    }
                }
            } else {
                if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(513610028, new byte[]{}, 1927306967,
                        -874598439)) > 1) {
                    isResult = true;
                }
            }
        } catch (JSONException e) {
            // Logs with the same decoded tag that clear stores in resultCount.
            LogUtil.error(StringDecoder.decodeTwoKeysBytesFirst(new byte[0], 1668633948, -829781199),
                    StringDecoder.decodeThreeKeysBytesSecond(882281835, new byte[]{}, -1934174047, 1704060189));
            e.printStackTrace();
            if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(513610028, new byte[]{}, 1927306967,
                    -874598439)) > 1) {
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
        // Each call replaces all five arrays with fresh ones filled with null, so values from an
        // earlier parse are dropped.
        codes = new String[count];
        names = new String[count];
        types = new String[count];
        statuses = new String[count];
        dates = new String[count];
    }

    /**
     * 데이터 필드를 초기화하고 배열을 null로 설정합니다.
     */
    @Override
    public void clear() {
        // totalCount is not reset here and keeps its last parsed value.
        resultCount = StringDecoder.decodeTwoKeysBytesFirst(new byte[0], 1668633948, -829781199);
        // Becomes 1 when the decoded number exceeds 1 and 0 otherwise, the same rule parseResponse
        // uses for its start index.
        itemCount = (Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(513610028, new byte[]{}, 1927306967,
                -874598439)) > 1) ? 1 : 0;
        codes = null;
        names = null;
        types = null;
        statuses = null;
        dates = null;
    }
}

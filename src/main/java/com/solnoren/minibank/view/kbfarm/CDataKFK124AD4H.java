/*
 * Parses a KFK124AD4H response into an account number and twelve parallel per-item arrays, then
 * builds selectedIndices, an ordering of item positions. parseResponse checks the header code
 * against a decoded success value and reads the body. It fills the arrays through allocate and a
 * single loop, and on the success path it always calls filterIndices afterwards, even when no list
 * was read. filterIndices gets its item count from AppSuitLinker2 using accountNumber. It reads
 * product names and codes through the static reference CFarmDataManager.farmData, whose arrays
 * must hold at least that many entries. clear and reset set the arrays and selectedIndices to
 * null.
 */
package com.solnoren.minibank.view.kbfarm;

import com.solnoren.minibank.base.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

/**
 * CDataKFK124AD4H - KFK124AD4H 응답 데이터 파싱 클래스
 */
public class CDataKFK124AD4H extends CData {

    public String resultCode;

    public String resultMessage;

    public String errorCode;

    /**
     * Parallel arrays: slot i of each array from codes to currencies comes from element i of the
     * body list, and allocate sizes all twelve together.
     */
    public String[] codes;

    public String[] names;

    public String[] types;

    public String[] productNames;

    public String[] balances;

    public String[] openDates;

    public String[] maturityDates;

    public String[] interestRates;

    public String[] branchCodes;

    public String[] branchNames;

    public String[] statuses;

    public String[] currencies;

    /**
     * filterIndices()에서 codes 값 확인에 쓰이는 배열
     */
    public int[] excludedIndices;

    /**
     * filterIndices()에서 정렬된 항목 인덱스 배열
     */
    public int[] selectedIndices;

    /**
     * Trimmed body value; filterIndices passes it to AppSuitLinker2 to get the number of indices
     * to order.
     */
    public String accountNumber;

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
     * KFK124AD4H 응답 데이터를 파싱합니다.
     *
     * @param resData 응답 JSONObject
     * @return boolean 파싱 결과
     */
    @Override
    public boolean parseResponse(JSONObject resData) {
        boolean isResult = false;
        try {
            // Without the header key, no field changes and filterIndices is not called.
            if (resData.has(StringDecoder.decodeTwoKeysBytesMiddle(-2040967982, new byte[]{}, 1819191661))) {
                JSONObject dataHeader = resData.getJSONObject(StringDecoder.decodeTwoKeysBytesMiddle(-2040967982,
                        new byte[]{}, 1819191661));
                String successCode = dataHeader.getString(StringDecoder.decodeFourKeysBytesFourth(-1063844750,
                        1060965794, 711694442, new byte[]{}, 1379893077));
                // The decoded success constant is the receiver, so equals is always called on a
                // non-null string.
                if (StringDecoder.decodeFourKeysBytesLast(383579763, 764719728, 1921186806, 1208167819, new byte[]{})
                        .equals(successCode)) {
                    JSONObject dataBody = resData.getJSONObject(StringDecoder.decodeFourKeysBytesLast(-1775953015,
                            1952058925, -328196791, 608352104, new byte[]{}));
                    // Assigned before the list is examined, so it is set even when the list is
                    // absent; a missing key throws JSONException and skips filterIndices.
                    accountNumber = dataBody.getString(StringDecoder.decodeFourKeysBytesFourth(556752600, -1006059203,
                            -696600217, new byte[]{}, -1042533071)).trim();
                    // The list key is first read as a string, and only when that string differs
                    // from a decoded constant is the same key read again as an array.
                    String accStr = dataBody.getString(StringDecoder.decodeThreeKeysBytesSecond(423812398,
                            new byte[]{}, 820074919, 444575023));
                    JSONArray jsonArray = null;
                    if (accStr != null && !StringDecoder.decodeFourKeysBytesFirst(new byte[0], -503856009, 75852268,
                            -2054144638, -393159171).equals(accStr)) {
                        jsonArray = dataBody.getJSONArray(StringDecoder.decodeThreeKeysBytesSecond(423812398,
                                new byte[]{}, 820074919, 444575023));
                    }

                    // When the string matched the constant, jsonArray stays null, so there is no
                    // allocation and itemCount and the arrays keep their earlier values.
                    if (jsonArray != null) {
                        itemCount = jsonArray.length();
                        allocate(jsonArray.length());
                        // 시작 인덱스는 디코딩된 값에 따라 0 또는 1
                        int start = Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(1041670670, -1918689079,
                                1697161838, new byte[]{-18})) > 1 ? 1 : 0;
                        // Slots match list positions; with start 1, slot 0 stays null in every
                        // array, so a 3-element list fills slots 1 and 2.
                        for (int i = start; i < jsonArray.length(); i++) {
                            try {
                                // A malformed element is printed and skipped: fields read before
                                // the failure keep their values and later ones stay null for that
                                // slot.
                                JSONObject jo = jsonArray.getJSONObject(i);
                                codes[i] = jo.getString(StringDecoder.decodeFourKeysBytesFourth(-118930653,
                                        -1311157008, 851362086, new byte[]{}, 1879654755)).trim();
                                names[i] = jo.getString(StringDecoder.decodeFourKeysBytesFourth(-971212094,
                                        -80417224, 2143788994, new byte[]{}, -575484625)).trim();
                                types[i] = jo.getString(StringDecoder.decodeThreeKeysBytesSecond(1048304996,
                                        new byte[]{}, 1737382401, 813662774)).trim();
                                productNames[i] = jo.getString(StringDecoder.decodeFourKeysBytesSecond(129968280,
                                        new byte[]{}, 1182849972, -975477162, 1576973202)).trim();
                                balances[i] = jo.getString(StringDecoder.decodeTwoKeysBytesFirst(new byte[]{},
                                        -111289875, 591599267)).trim();
                                openDates[i] = jo.getString(StringDecoder.decodeThreeKeysBytesFirst(new byte[]{},
                                        2125652642, 488186865, 857236355)).trim();
                                maturityDates[i] = jo.getString(StringDecoder.decodeTwoKeysBytesMiddle(-437783956,
                                        new byte[]{}, -629847251)).trim();
                                interestRates[i] = jo.getString(StringDecoder.decodeFourKeysBytesSecond(1590976401,
                                        new byte[]{}, 930582255, -1166322070, 759021763)).trim();
                                branchCodes[i] = jo.getString(StringDecoder.decodeFourKeysBytesLast(841667465,
                                        652080191, -2041783346, 122171032, new byte[]{})).trim();
                                branchNames[i] = jo.getString(StringDecoder.decodeFourKeysBytesFourth(1480122567,
                                        -1810472504, -1553926524, new byte[]{}, 2008782686)).trim();
                                statuses[i] = jo.getString(StringDecoder.decodeFourKeysBytesFourth(-537706481,
                                        1467346797, -1769141427, new byte[]{}, 195068643)).trim();
                                currencies[i] = jo.getString(StringDecoder.decodeTwoKeysBytesFirst(new byte[]{},
                                        -544794760, -120224256)).trim();
                            } catch (JSONException ee) {
                                ee.printStackTrace();
                            }
                        }
                    }
                    // Runs on every success-header path after the arrays are filled; anything it
                    // throws other than JSONException passes out of parseResponse unhandled.
                    filterIndices();

                    // The return value rests on this decoded number, not on how many elements
                    // parsed; a non-integer string throws NumberFormatException, which is not
                    // caught here.
                    if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(1889830764, new byte[]{},
                            1976925206, 1665271972)) > 0) {
                        isResult = true;
                    }
                } else {
                    if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(1041670670, -1918689079, 1697161838,
                            new byte[]{-18})) > 1) {
                        isResult = true;
                    }
                }
            } else {
                if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(1041670670, -1918689079, 1697161838,
                        new byte[]{-18})) > 1) {
                    isResult = true;
                }
            }
        } catch (JSONException e) {
            // Logs with the same decoded string that clear assigns to resultCode, resultMessage
            // and errorCode.
            LogUtil.error(StringDecoder.decodeFourKeysBytesFirst(new byte[0], -503856009, 75852268, -2054144638,
                    -393159171),
                    StringDecoder.decodeFourKeysBytesFourth(2121791264, 39474657, 1552181956, new byte[]{},
                    252929676));
            e.printStackTrace();
            if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(1041670670, -1918689079, 1697161838,
                    new byte[]{-18})) > 1) {
                isResult = true;
            }
        }
        return isResult;
    }

    /**
     * accountNumber로 구한 개수만큼 selectedIndices를 만들고,
     * CFarmDataManager 데이터의 productNames 검사 결과에 따라 인덱스를 두 그룹 순서로 채웁니다.
     * excludedIndices가 있으면 선택된 항목의 codes 값을 차례로 확인합니다.
     */
    public void filterIndices() {
        // Every Throwable from the body, including array index and unboxing errors, goes through
        // rethrow, so it leaves the method unchanged and without a throws clause.
        try {
            // The same threshold as the start index in parseResponse, giving 0 or 1.
            int start = Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(1041670670, -1918689079, 1697161838,
                    new byte[]{-18})) > 1 ? 1 : 0;
            // Writing begins at slot start, so with start 1 slot 0 of selectedIndices keeps its
            // default 0 and index 0 is never examined.
            int selectedCount = start;
            String accountNumber = this.accountNumber;
            // The array has length 1 when the decoded number exceeds 0 and length 0 otherwise;
            // args[start] must fall inside it.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(1889830764,
                    new byte[]{}, 1976925206, 1665271972)) > 0 ? 1 : 0];
            args[start] = accountNumber;
            // The unboxed Integer returned for the account number sizes selectedIndices and bounds
            // both passes; a null return throws NullPointerException on unboxing.
            int total = (Integer) AppSuitLinker2.invoke(null, AppSuitLinker2.stringToIntId, args);
            selectedIndices = new int[total];

            // 검사에 맞지 않고 길이가 0보다 큰 항목을 먼저 담습니다
            for (int i = start; i < total; i++) {
                String productName = CFarmDataManager.farmData.productNames[i];
                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(1889830764,
                        new byte[]{}, 1976925206, 1665271972)) > 0 ? 1 : 0];
                matchArgs[start] = StringDecoder.decodeFourKeysBytesThird(-915173972, -1832387638, new byte[]{},
                        1775691716, 1658412426);
                // An index joins the first group when the match call with the decoded argument
                // returns false and the length call returns more than 0; within the group, indices
                // stay in ascending order.
                if (!(Boolean) AppSuitLinker1.invoke(productName, AppSuitLinker1.stringMatchId, matchArgs)
                        && ((Integer) AppSuitLinker1.invoke(CFarmDataManager.farmData.productNames[i],
                        AppSuitLinker1.stringLengthId, new Object[start])).intValue() > 0) {
                    selectedIndices[selectedCount] = i;
                    selectedCount++;
                }
            }
            // 나머지 항목을 이어서 담습니다
            for (int i = start; i < total; i++) {
                String productName = CFarmDataManager.farmData.productNames[i];
                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(1889830764,
                        new byte[]{}, 1976925206, 1665271972)) > 0 ? 1 : 0];
                matchArgs[start] = StringDecoder.decodeFourKeysBytesThird(-915173972, -1832387638, new byte[]{},
                        1775691716, 1658412426);
                // The opposite test, so with consistent call results and non-negative lengths each
                // index from start to total − 1 is placed exactly once; for example, total 4,
                // start 0 and names [matching, other, empty, other] give [1, 3, 0, 2].
                if ((Boolean) AppSuitLinker1.invoke(productName, AppSuitLinker1.stringMatchId, matchArgs)
                        || ((Integer) AppSuitLinker1.invoke(CFarmDataManager.farmData.productNames[i],
                        AppSuitLinker1.stringLengthId, new Object[0])).intValue() == 0) {
                    selectedIndices[selectedCount] = i;
                    selectedCount++;
                }
            }
            // The loop begins at 0 regardless of start, so with start 1 it looks up codes at
            // selectedIndices[0], which is 0. The first code whose match call with excludedIndices
            // returns true ends the method at once.
            if (excludedIndices != null) {
                for (int i = 0; i < total; i++) {
                    String code = CFarmDataManager.farmData.codes[selectedIndices[i]];
                    if ((Boolean) AppSuitLinker1.invoke(code, AppSuitLinker1.stringMatchId,
                            new Object[]{excludedIndices})) {
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Declaring the result as thrown tells the compiler the statement ends here, although
            // rethrow itself already throws.
            throw rethrow(thrown);
        }
    }

    /**
     * 파싱된 데이터를 저장할 배열을 할당합니다.
     *
     * @param count 할당할 배열 크기
     */
    @Override
    public void allocate(int count) {
        // Replaces all twelve arrays with fresh ones of the given length, discarding earlier
        // contents.
        codes = new String[count];
        names = new String[count];
        types = new String[count];
        productNames = new String[count];
        balances = new String[count];
        openDates = new String[count];
        maturityDates = new String[count];
        interestRates = new String[count];
        branchCodes = new String[count];
        branchNames = new String[count];
        statuses = new String[count];
        currencies = new String[count];
    }

    /**
     * 데이터 필드를 초기화하고 배열을 null로 설정합니다.
     * excludedIndices는 그대로 둡니다.
     */
    @Override
    public void clear() {
        resultCode = StringDecoder.decodeFourKeysBytesFirst(new byte[0], -503856009, 75852268, -2054144638,
                -393159171);
        resultMessage = StringDecoder.decodeFourKeysBytesFirst(new byte[0], -503856009, 75852268, -2054144638,
                -393159171);
        errorCode = StringDecoder.decodeFourKeysBytesFirst(new byte[0], -503856009, 75852268, -2054144638,
                -393159171);
        // After clear, a call to filterIndices passes this decoded value to AppSuitLinker2 in
        // place of a parsed account number.
        accountNumber = StringDecoder.decodeThreeKeysBytesLast(1041670670, -1918689079, 1697161838,
                new byte[]{-18});
        itemCount = (Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(1041670670, -1918689079, 1697161838,
                new byte[]{-18})) > 1) ? 1 : 0;
        // Set to null so that an ordering built for an earlier response cannot outlive it.
        selectedIndices = null;
        codes = null;
        names = null;
        types = null;
        productNames = null;
        balances = null;
        openDates = null;
        maturityDates = null;
        interestRates = null;
        branchCodes = null;
        branchNames = null;
        statuses = null;
        currencies = null;
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable lets a checked Throwable be thrown without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(...), since the method never returns normally.
        throw (T) thrown;
    }
}

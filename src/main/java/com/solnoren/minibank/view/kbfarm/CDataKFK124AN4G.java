/*
 * Holds one reply record for a single inquiry as public String fields and fills them from a JSON
 * reply. parseResponse reads a code from one nested object, and only when that code equals an
 * expected decoded value does it copy trimmed strings from a second top-level object into the
 * fields. clear and reset give every field one shared decoded value. Parsing does not clear first,
 * so values from an earlier parse survive unless clear or reset runs beforehand.
 */
package com.solnoren.minibank.view.kbfarm;

import com.solnoren.minibank.base.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class CDataKFK124AN4G extends CData {

    public String primaryAmount;
    public String secondaryAmount;
    public String exchangeAmount;
    public String feeAmount;
    public String statusCode;
    public String branchName;
    public String accountHolderName;
    public String openDate;
    public String maturityDate;
    public String interestRate;
    public String currencyCode;
    public String productName;
    public String accountType;
    public String balanceAmount;
    public String availableBalance;
    /**
     * parseResponse never assigns this field. Only clear and reset change it, so it otherwise
     * keeps whatever a caller set.
     */
    public String remarks;
    public String limitAmount;
    public String paymentDay;
    public String lastTransactionDate;

    public CDataKFK124AN4G () {
    }

    @Override
    public boolean parseResponse(JSONObject _resData) {
        // bRtn is assigned only inside the outer if branch; the other failure paths return
        // directly.
        boolean bRtn = false;
        int nCnt = 1;

        try {
            String msgCode = "";

            // data 파싱
            if (_resData.has(StringDecoder.decodeBytesThree(-812273640,-2019202132, new byte[] {} ))) {
                // has() above confirmed the key exists, but getJSONObject still throws
                // JSONException if that value is not an object, and the catch then returns the
                // failure result.
                JSONObject jsonBodyMsg = _resData.getJSONObject(StringDecoder.decodeBytesThree(-812273640,-2019202132, new byte[] {} ));
                // A missing code field throws JSONException here, before any field is assigned.
                msgCode = jsonBodyMsg.getString(StringDecoder.decodeBytesFive(1626567656,new byte[] {},1125249522,1133805673));

                // Only an exact string match goes on to copy fields. Any other code takes the else
                // branch with every field unchanged.
                if ((StringDecoder.decodeBytesThree(1815856238,-1551367808, new byte[] {} )).equals(msgCode)) {

                    // The output object is read from the top-level reply, not from the object
                    // holding the code, so both must sit side by side in _resData.
                    JSONObject jsonOutput = _resData.getJSONObject(StringDecoder.decodeBytesTwelve(-1734362942,-2011543274,327379166,-1586503367, new byte[] {} ));

                    // Each getString throws JSONException if its key is missing, so a partial
                    // reply leaves earlier fields in this list updated and later ones unchanged.
                    // trim drops surrounding whitespace, so " 1,000 " is stored as "1,000".
                    statusCode = jsonOutput.getString(StringDecoder.decodeBytesTen(1002344850,929714592, new byte[] {} ,489815251,-359718834)).trim();
                    accountHolderName = jsonOutput.getString(StringDecoder.decodeBytesOne(new byte[] {} ,-2101339114,-343410253)).trim();
                    branchName = jsonOutput.getString(StringDecoder.decodeBytesEight(new byte[] {} ,1102464251,-1419532591,-872537606,1444981355)).trim();
                    openDate = jsonOutput.getString(StringDecoder.decodeBytesEleven(334236262,-132365034,1348750000, new byte[] {} ,-1338455866)).trim();
                    maturityDate = jsonOutput.getString(StringDecoder.decodeBytesFive(-1711966854,new byte[] {},274320524,-1086127743)).trim();
                    interestRate = jsonOutput.getString(StringDecoder.decodeBytesEleven(1242131857,-987516845,-718679771, new byte[] {} ,790860896)).trim();
                    primaryAmount= jsonOutput.getString(StringDecoder.decodeBytesTwelve(775892038,1885813482,-845397172,-1713588535, new byte[] {} )).trim();
                    secondaryAmount = jsonOutput.getString(StringDecoder.decodeBytesFive(89819869,new byte[] {},360388997,858605223)).trim();
                    feeAmount= jsonOutput.getString(StringDecoder.decodeBytesSeven(-78018130,-1754212147,1962555479, new byte[] {} )).trim();
                    currencyCode= jsonOutput.getString(StringDecoder.decodeBytesThree(1367382472,-1910430137, new byte[] {} )).trim();
                    productName= jsonOutput.getString(StringDecoder.decodeBytesEleven(-677708140,381620642,838629434, new byte[] {} ,1952442440)).trim();
                    accountType= jsonOutput.getString(StringDecoder.decodeBytesNine(-1969330348, new byte[] {} ,597990421,-23516002,57008520)).trim();
                    balanceAmount= jsonOutput.getString(StringDecoder.decodeBytesSeven(-1358620494,1942975899,-1364291723, new byte[] {} )).trim();
                    exchangeAmount= jsonOutput.getString(StringDecoder.decodeBytesSix(-870780706,-1837400961, new byte[] {} ,1840804822)).trim();
                    availableBalance= jsonOutput.getString(StringDecoder.decodeBytesTen(1508608537,-1050086713, new byte[] {} ,-1813992004,1206241001)).trim();
                    limitAmount= jsonOutput.getString(StringDecoder.decodeBytesNine(816086757, new byte[] {} ,-2097269944,1271955530,670845333)).trim();
                    paymentDay= jsonOutput.getString(StringDecoder.decodeBytesSix(-55441261,-919000527, new byte[] {} ,-311865153)).trim();
                    lastTransactionDate= jsonOutput.getString(StringDecoder.decodeBytesSix(-1203142451,641494352, new byte[] {} ,-1655282159)).trim();

                    // The success result does not depend on the reply: it is whether the integer
                    // parsed from this decoded constant is greater than zero.
                    nCnt = Integer.parseInt(StringDecoder.decodeBytesThree(2005106752,2004312310, new byte[] {} ));

                    bRtn = nCnt > 0;

                } else {

                    // Failure paths compare a different decoded integer against one rather than
                    // zero. The same expression appears on all three failure paths, so they return
                    // the same value.
                    nCnt = Integer.parseInt(StringDecoder.decodeBytesTwo(992013736,new byte[] {-83} ,1440856984));
                    bRtn = nCnt > 1;
                }
            } else {
                nCnt = Integer.parseInt(StringDecoder.decodeBytesTwo(992013736,new byte[] {-83} ,1440856984));
                return nCnt > 1;
            }
        } catch (JSONException ex) {
            // The first argument is the same decoded value that clear() assigns to every field.
            LogUtil.error(StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632), StringDecoder.decodeBytesSix(167741814,383437946, new byte[] {} ,1473417183));
            ex.printStackTrace();

            nCnt = Integer.parseInt(StringDecoder.decodeBytesTwo(992013736,new byte[] {-83} ,1440856984));
            return nCnt > 1;
        }
        return bRtn;
    }

    /**
     * _cnt is ignored because every field is a single String filled directly by parseResponse.
     */
    @Override
    public void allocate(int _cnt) {
        // nothing to allocate
    }

    @Override
    public void clear() {
        // All nineteen fields receive one shared decoded value, including remarks, which
        // parseResponse never sets.
        statusCode = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        accountHolderName = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        branchName = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        openDate = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        maturityDate = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        interestRate = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        primaryAmount = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        secondaryAmount = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        feeAmount = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        currencyCode = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        productName = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        accountType = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        balanceAmount = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        exchangeAmount = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        availableBalance = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        remarks = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        limitAmount = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        paymentDay = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);
        lastTransactionDate = StringDecoder.decodeBytesTen(1025143997,2074628657, new byte[0] ,1904895120,882395632);

    }

    /**
     * Delegates wholly to clear(), so any field that clear() resets is reset here too.
     */
    public void reset() {
        // data 내용 초기화
        clear();
    }
}

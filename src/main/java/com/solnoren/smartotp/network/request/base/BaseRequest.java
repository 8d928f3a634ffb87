/*
 * Base for the app's server calls: it acts as the Volley listener for a request and turns the raw
 * reply string into a typed response or a TransactionError for the handler. onResponse derives the
 * response class from the request subclass's own class name and passes the text to mappingObject.
 * mappingObject checks the msg/common status and binds the servicedata node; onResponse then
 * checks the error flag inside the service data before reporting success. onErrorResponse covers
 * transport failures. Each result reaches the handler only when mTransactionHandler is non-null,
 * and all JSON work goes through the shared KBJsonObjectMapper instance.
 */
package com.solnoren.smartotp.network.request.base;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.TransactionError;
import com.solnoren.smartotp.network.response.base.BaseResponse;
import com.solnoren.smartotp.network.response.base.CommonNode;
import com.solnoren.smartotp.utils.SLog;

import java.io.IOException;

public abstract class BaseRequest implements Response.Listener<String>, Response.ErrorListener {

    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Never assigned in this class, so getRequest returns null until a subclass assigns it.
     */
    protected KBSmartOtpRequest mKBRequest;
    protected ITransactionHandler mTransactionHandler;

    /**
     * Shared singleton holder, so every request instance parses with the same Jackson
     * ObjectMapper.
     */
    protected KBJsonObjectMapper mKBJsonObjectMapper = KBJsonObjectMapper.getInstance();

    protected BaseRequest(ITransactionHandler transactionHandler) {
        this.mTransactionHandler = transactionHandler;
    }

    public final KBSmartOtpRequest getRequest() {
        return mKBRequest;
    }


    /**
     * Parses the full reply but binds only its servicedata node to cls, then attaches the parsed
     * common node and the servicedata text to the result. Every failure, from null arguments to
     * malformed JSON, surfaces as a TransactionError: SOTP-1002, unless the server's common status
     * supplies its own code.
     */
    protected final BaseResponse mappingObject(String json, Class<? extends BaseResponse> cls)
            throws TransactionError {
        BaseResponse baseResponse;

        if (json == null || cls == null) {
            SLog.e(TAG, "Error! MappingObject parameter is null!");
            throw new TransactionError("SOTP-1002", "mappingObject parameters are null");
        }

        try {
            // 1. Common Node Parsing
            JsonNode root = mKBJsonObjectMapper.getObjectMapper().readTree(json);
            if (root == null) {
                SLog.e(TAG, "Error : Root Node is null!!");
                throw new TransactionError("SOTP-1002", "Response Root Node is null");
            }

            // findValue searches the whole tree for the first field named msg, so the key need not
            // sit directly under the root; the common lookup below likewise searches anywhere
            // inside msg.
            JsonNode common = root.findValue("msg");
            if (common == null) {
                throw new TransactionError("SOTP-1002", "msg node is null");
            }

            JsonNode commonNode = common.findValue("common");
            CommonNode commonValueObject = null;
            // A missing common node is tolerated: parsing continues and the response carries a
            // null common node.
            if (commonNode != null) {
                commonValueObject = mKBJsonObjectMapper.getObjectMapper().readValue(commonNode.toString(), CommonNode.class);
                if (commonValueObject == null) {
                    throw new TransactionError("SOTP-1002", "common node parsing error");
                }

                // Any status other than S (case ignored) aborts with the server's own error code
                // and message rather than SOTP-1002.
                if (!commonValueObject.getStatus().equalsIgnoreCase("S")) {
                    SLog.e(TAG, "Error! Processing!");
                    throw new TransactionError(commonValueObject.getErrorCode(),
                            commonValueObject.getErrorMessage());
                }
            }

            // 2. Service Data Node Parsing
            JsonNode serviceDataNode = root.findValue("servicedata");
            // servicedata is searched from the root, not from msg, and is required even when the
            // common status is S.
            if (serviceDataNode == null) {
                SLog.e(TAG, "Error Json to Object mapping!!!");
                throw new TransactionError("SOTP-1002", "Json to Object mapping fail");
            }

            baseResponse = mKBJsonObjectMapper.getObjectMapper().readValue(serviceDataNode.toString(),
                    cls);
            // The stored JSON string is the servicedata subtree as re-serialized by Jackson, not
            // the original reply text.
            if (baseResponse != null) {
                baseResponse.setCommonNode(commonValueObject);
                baseResponse.setJsonString(serviceDataNode.toString());
            }
        } catch (JsonParseException e) {
            SLog.e(TAG, e.getLocalizedMessage());
            throw new TransactionError("SOTP-1002", e.getMessage());
        } catch (JsonMappingException e) {
            SLog.e(TAG, e.getLocalizedMessage());
            throw new TransactionError("SOTP-1002", e.getMessage());
        } catch (JsonProcessingException e) {
            SLog.e(TAG, e.getLocalizedMessage());
            throw new TransactionError("SOTP-1002", e.getMessage());
        } catch (IOException e) {
            SLog.e(TAG, e.getLocalizedMessage());
            throw new TransactionError("SOTP-1002", e.getMessage());
        }

        return baseResponse;
    }


    /**
     * Volley calls this for transport failures. When there is no error object or no
     * networkResponse, as with a timeout or no connection, a fixed SOTP-1000 message is used;
     * otherwise the TransactionError is built from the HTTP response.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        TransactionError transactionError;
        if (error == null || error.networkResponse == null) {
            SLog.e(TAG, "Unknown Network Error!");
            transactionError = new TransactionError("SOTP-1000", "응답 대기 시간을 초과하였습니다. " +
                    "이체 본거래 중 실패시에는 반드시 거래내역을 확인하셔야 합니다.");
        } else {
            SLog.e(TAG, "Error.Response Code : " + error.networkResponse.statusCode);
            SLog.e(TAG, "Error.Response : " + error.networkResponse.toString());
            transactionError = new TransactionError(error.networkResponse);
        }

        if (mTransactionHandler != null) {
            mTransactionHandler.onErrorTransaction(transactionError);
        }
    }


    /**
     * Volley success path, in this order: null check, response class lookup, mappingObject, then
     * the servicedata error flag. Only a reply that passes all four reaches onReceiveTransaction,
     * and exceptions are turned into onErrorTransaction calls instead of escaping to Volley.
     */
    @Override
    public void onResponse(String response) {

        TransactionError transactionError;

        SLog.d(TAG, "Response length : " + (response == null ? 0 : response.length()));

        if (response == null && mTransactionHandler != null) {
            transactionError = new TransactionError("SOTP-1001",
                    "Fail to map response to Response Object");
            mTransactionHandler.onErrorTransaction(transactionError);
            return;
        }

        // Make Class Name
        String className = getClass().getName();
        // The response class name comes from this subclass's runtime name: for example
        // com.solnoren.smartotp.network.request.IssueOpinRequest becomes
        // com.solnoren.smartotp.network.response.IssueOpinResponse. Every occurrence of Request is
        // replaced, so each request class needs a matching Response class in the response package,
        // or ClassNotFoundException follows.
        className = className.replace(".request.", ".response.");
        className = className.replace("Request", "Response");

        try {
            // The cast is unchecked: a class found by name that is not a BaseResponse fails later
            // with a ClassCastException, which the generic catch below reports as SOTP-1002.
            Class<? extends BaseResponse> c = (Class<? extends BaseResponse>) Class.forName(className);
            BaseResponse baseResponse = mappingObject(response, c);
            if (baseResponse == null && mTransactionHandler != null) {
                transactionError = new TransactionError("SOTP-1002",
                        "Fail to map response to Response Object");
                mTransactionHandler.onErrorTransaction(transactionError);
                return;
            }

            // Error reported inside the service data
            if ("true".equalsIgnoreCase(baseResponse.getErrBit()) && mTransactionHandler != null) {
                // A reply can pass the common status check yet flag an error inside servicedata;
                // errBit equal to true (case ignored) reports the service's own code and message.
                transactionError = new TransactionError(baseResponse.getErrCode(), baseResponse.getErrMsg());
                mTransactionHandler.onErrorTransaction(transactionError);
                return;
            }

            if (mTransactionHandler != null) {
                mTransactionHandler.onReceiveTransaction(baseResponse);
            }
        } catch (TransactionError e) {
            e.printStackTrace();

            if (mTransactionHandler != null) {
                mTransactionHandler.onErrorTransaction(e);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();

            SLog.e(TAG, "Response Class Not Found!!");
            if (mTransactionHandler != null) {
                transactionError = new TransactionError("Not found Response Class");
                mTransactionHandler.onErrorTransaction(transactionError);
            }
        } catch (Exception e) {
            // Catches anything else thrown while mapping or reading the result, such as runtime
            // exceptions, and reports it as a generic SOTP-1002 failure.
            e.printStackTrace();

            if (mTransactionHandler != null) {
                transactionError = new TransactionError("SOTP-1002",
                        "Fail to map response to Response Object");
                mTransactionHandler.onErrorTransaction(transactionError);
            }
        }
    }

}

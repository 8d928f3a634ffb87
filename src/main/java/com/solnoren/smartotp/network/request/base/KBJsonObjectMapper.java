/*
 * Lazily creates one process-wide holder around a single default-configured Jackson ObjectMapper;
 * getInstance returns it so that every request parses replies with the same mapper.
 */
package com.solnoren.smartotp.network.request.base;

import com.fasterxml.jackson.databind.ObjectMapper;

public class KBJsonObjectMapper {

    // Single instance object
    private static KBJsonObjectMapper mInstance;

    private ObjectMapper mObjectMapper;


    private KBJsonObjectMapper() {
        mObjectMapper = new ObjectMapper();
    }


    public ObjectMapper getObjectMapper() {
        return mObjectMapper;
    }


    public static KBJsonObjectMapper getInstance() {
        if (mInstance == null) {
            mInstance = new KBJsonObjectMapper();
        }

        return mInstance;
    }

}

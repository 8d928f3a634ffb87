package com.solnoren.smartotp.network.response;

import com.solnoren.smartotp.network.response.base.BaseResponse;

/**
 * This has no fields of its own. It exists so the name lookup from its request class finds a
 * class; the service data stays readable through getJsonString.
 */
public class AppSuitVerifyResponse extends BaseResponse {

}

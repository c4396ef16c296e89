/*
 * One callback carrying a result code, a callback id and the parsed response.
 */
package com.bridetra.platform.request;

import com.bridetra.platform.model.BaseResponse;

public interface RequestCallback {

    void onResult(int code, int callbackId, BaseResponse data);
}

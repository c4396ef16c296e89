/*
 * Requests gift data and turns the network layer's RequestListener events into a single
 * RequestCallback.onResult call. requestGift stores the caller's callback and id, then sends the
 * request with this object as the listener. onSuccess casts the response to OrderDetail and
 * reports code 0, while onError packs the failure into an ErrorResponse and reports its error
 * code.
 */
package com.bridetra.platform.request;

import com.bridetra.platform.model.BaseResponse;
import com.bridetra.platform.model.ErrorResponse;
import com.bridetra.platform.net.HttpRequestManager;
import com.bridetra.platform.net.RequestListener;
import com.bridetra.platform.net.RequestListener.ErrorInfo;
import com.bridetra.platform.protocol.RequestParams;
import com.bridetra.platform.ui.model.OrderDetail;

public class GiftCallback implements RequestListener{

    /**
     * Only requestGift sets this, so it must run before any listener event, or onResult would hit
     * a null reference. A second call overwrites the callback and id for any request still
     * pending.
     */
    private RequestCallback callback=null;
    private int callbackId;
    
    @Override
    public void onError(int requestTag, int responseCode, int errorCode, String errorString) {
        ErrorResponse errResponse=new ErrorResponse();
        errResponse.setErrorString(errorString);
        errResponse.setRequestId(responseCode);
        errResponse.setErrorCode(errorCode);
        errResponse.setRequestTag(requestTag);
        callback.onResult(errorCode,callbackId, errResponse);

    }

    @Override
    public void onSuccess(int requestTag, BaseResponse responseData, int responseCode) {
        // The body is assumed to be an OrderDetail; any other BaseResponse subtype throws
        // ClassCastException here.
        OrderDetail mOrderDetail=(OrderDetail) responseData;
        callback.onResult(0,callbackId, mOrderDetail);
    }

    @Override
    public void onProgress(long current, long total, int progress) {
        
    }

    @Override
    public void onStatus(ErrorInfo statusInfo, int status) {
        
    }

    public void requestGift(RequestCallback callback,int id){
        this.callbackId=id;
        this.callback=callback;
        String reqString=RequestParams.getInstance().buildRequest("","");
        HttpRequestManager.getInstance().sendRequest("http://sdk.example/unionsdk/getGift", HttpRequestManager.TAG_GIFT, reqString, this);
    }
    
}

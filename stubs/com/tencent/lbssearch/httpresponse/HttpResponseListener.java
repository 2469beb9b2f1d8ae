// Stands in for Tencent lbssearch's HttpResponseListener (Tencent map SDK, not served).
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {

    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable throwable);
}

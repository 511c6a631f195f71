/*
 * Stand-in for OkGo's GetRequest (com.lzy.net:okgo, not served here).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.NoBodyRequest;

public class GetRequest<T> extends NoBodyRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        return requestBuilder().url(urlWithParams()).get().build();
    }
}

/*
 * Stand-in for OkGo's NoBodyRequest (com.lzy.net:okgo, not served here): a request whose params go into
 * the url's query.
 */
package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {

    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}

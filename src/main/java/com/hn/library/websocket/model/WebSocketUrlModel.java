/*
 * Response body of the socket-address request: the d object carries the address in its field a,
 * which getUrl and setUrl expose and fetchWebSocketUrl reads.
 */
package com.hn.library.websocket.model;

import com.seldarel.model.BaseResponseModel;

public class WebSocketUrlModel extends BaseResponseModel {
    private Endpoint d;

    public Endpoint getD() {
        return d;
    }

    public void setD(Endpoint d) {
        this.d = d;
    }

    public static class Endpoint {
        private String a;

        public String getUrl() {
            return a;
        }

        public void setUrl(String url) {
            this.a = url;
        }
    }
}

// Stand-in for Google datatransport (transport-backend-cct) CctTransportBackend: the backend's encoder
// and read timeout, and the request and response of one HTTP send.
package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class CctTransportBackend {
    public DataEncoder dataEncoder;
    public int readTimeout;

    public static final class HttpRequest {
        public URL url;
        public Object requestBody;
        public String apiKey;
    }

    public static final class HttpResponse {
        /**
         * Drops all three values, unlike the library, which keeps them.
         */
        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        }
    }
}

// Stand-in for the QQ Open SDK (com.tencent.open.utils.HttpUtils), which no registry here serves.
// Only the two exception types this app catches.
package com.tencent.open.utils;

public class HttpUtils {

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }
}

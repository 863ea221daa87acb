package com.zalnetia.weile.net;

/**
 * The answer to an HttpClient2 request, delivered on the main thread. Success gets the parsed
 * reply (a YDHData, whatever its resultCode); failure gets -1000002 (no connection), -1000001
 * (server error) or -1000004 (other) and a YDHData whose msg says what went wrong.
 * Implementers use three spellings for the same two hooks; each chains to the next:
 * onRequestSuccess -> onSuccess, onRequestFailed -> onFailure -> onError.
 */
public interface ResponseCallback {

    default void onRequestSuccess(Object data) {
        onSuccess(data);
    }

    default void onRequestFailed(int code, Object detail) {
        onFailure(code, detail);
    }

    default void onSuccess(Object data) {
    }

    default void onFailure(int code, Object detail) {
        onError(code, detail);
    }

    default void onError(int code, Object detail) {
    }
}
